// Server API stand-in.
package org.bukkit.potion;

public class PotionEffect {
	private final String text;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		// Stores only a printable description.
		text = type + " for " + duration + " ticks at amplifier " + amplifier;
	}

	@Override
	public String toString() {
		return text;
	}
}
