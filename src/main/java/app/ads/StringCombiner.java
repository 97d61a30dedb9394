package app.ads;

/**
 * Combines two strings into one.
 */
@Marker
public abstract class StringCombiner {

  /** Combines two input strings into one string. */
  public abstract String join(String str1, String str2);

  /**
   * Shared instances, created once when the class loads.
   */
  @Marker
  public static final StringCombiner DEFAULT = new DefaultCombiner();

  @Marker
  public static final StringCombiner ALTERNATE = new AlternateCombiner();

  @Marker
  public static final StringCombiner FALLBACK = new FallbackCombiner();
}
