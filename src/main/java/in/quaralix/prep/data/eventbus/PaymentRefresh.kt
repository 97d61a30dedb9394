package `in`.quaralix.prep.data.eventbus

/** Posted after a purchase; the Edge screens reload. */
class PaymentRefresh
