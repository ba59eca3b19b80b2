// Stands in for org.bukkit.entity.LightningStrike.
package org.bukkit.entity;

public class LightningStrike extends Entity {}
