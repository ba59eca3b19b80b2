// Authlib stand-in.
package com.mojang.authlib;
import java.util.*;
public record GameProfile(UUID getId, String getName) {}
