/*
 * Fills a lookup table indexed by each AdType's position in AdTypes.AdType.all(), giving seven
 * positions a number from 1 to 7; every other slot keeps 0.
 */
package app.ads;

public final class AdTypeIndexMapA {
	public static final int[] ordinalMap = new int[AdTypes.AdType.all().length];
	static {
		// The writes reach index 6, so AdType.all() must have at least seven entries; each write
		// is guarded separately, so one failing leaves the others set.
		try { ordinalMap[3] = 1; } catch (NoSuchFieldError ignored) {}
		try { ordinalMap[4] = 2; } catch (NoSuchFieldError ignored) {}
		try { ordinalMap[2] = 3; } catch (NoSuchFieldError ignored) {}
		try { ordinalMap[5] = 4; } catch (NoSuchFieldError ignored) {}
		try { ordinalMap[6] = 5; } catch (NoSuchFieldError ignored) {}
		try { ordinalMap[0] = 6; } catch (NoSuchFieldError ignored) {}
		try { ordinalMap[1] = 7; } catch (NoSuchFieldError ignored) {}
	}
}
