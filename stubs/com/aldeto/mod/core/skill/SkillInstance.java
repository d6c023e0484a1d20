// Stand-in for the Aldeto spider mod's SkillInstance: a skill's level and whether it is on.
package com.aldeto.mod.core.skill;

public class SkillInstance {
    public int level;
    public boolean enabled;

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
