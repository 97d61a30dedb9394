package in.quaralix.prep.skholar.data.models.eventbus;

/**
 * Event with no payload: the submit dialog of a test opened, so the visible question page reports
 * its selected option first.
 */
public class SubmitDialogCalled {
}
