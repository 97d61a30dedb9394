package app.payment;

/**
 * Receives the plan payment fragment for member injection. BaseFragment calls this at most once per
 * instance.
 */
public interface PlanPaymentInjector {
    public void injectPlanPaymentFragment(PlanPaymentFragment planPaymentFragment);
}
