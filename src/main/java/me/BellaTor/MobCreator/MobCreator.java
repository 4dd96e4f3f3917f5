/*
 * Holds one generator's mob type, its delay and the elapsed counter tick, which starts at 0 and is
 * advanced and reset by Main's repeating task.
 */
package me.BellaTor.MobCreator;

import org.bukkit.entity.EntityType;

public class MobCreator {
	float time;
	float tick;
	EntityType type;

	public MobCreator(float time, EntityType type) {
		this.time = time;
		this.type = type;
		tick = 0;
	}

	public double getTime() {
		return time;
	}

	public EntityType getEntityType() {
		return type;
	}

	public void setTime(float time) {
		this.time = time;
	}

	public float getTick() {
		return tick;
	}

	public void setTick(float tick) {
		this.tick = tick;
	}

}
