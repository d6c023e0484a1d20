// Stand-in for the Aldeto spider mod's PlayerSpiderData: a player's skills by id.
package com.aldeto.mod.core.evolution;

import com.aldeto.mod.core.skill.SkillInstance;

import java.util.HashMap;

public class PlayerSpiderData {
    public final HashMap<String, SkillInstance> skills = new HashMap<>();

    public SkillInstance getSkillInstance(String id) {
        return skills.get(id);
    }
}
