package zone;

/**
 * Receives the zone fragment for member injection. BaseFragment calls this at most once per
 * instance.
 */
public interface ZoneFragmentInjector {
    public void injectZoneFragment(ZoneFragment zoneFragment);
}
