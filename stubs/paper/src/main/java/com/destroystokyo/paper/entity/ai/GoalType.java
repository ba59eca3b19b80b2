// Paper API stand-in.
package com.destroystokyo.paper.entity.ai;

public enum GoalType { MOVE, JUMP }
