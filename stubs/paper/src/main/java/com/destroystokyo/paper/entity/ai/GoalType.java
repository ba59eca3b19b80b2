// Stands in for com.destroystokyo.paper.entity.ai.GoalType.
package com.destroystokyo.paper.entity.ai;

public enum GoalType { MOVE, LOOK, JUMP, TARGET }
