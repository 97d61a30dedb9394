/*
 * Adds no methods to IInterface; implementers need only provide asBinder.
 */
package app.ads;

import android.os.IInterface;

public interface MarkerInterface extends IInterface
{
}
