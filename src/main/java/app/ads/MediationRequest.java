/*
 * Contract for loading adapter configs, reading their results, and cancelling.
 */
package app.ads;

import java.util.List;

public interface MediationRequest {
    AdapterResult load(List<AdapterConfig> requests);

    List<AdapterResult> getResults();

    void cancel();
}
