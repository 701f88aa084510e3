// Stand-in.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder { }
