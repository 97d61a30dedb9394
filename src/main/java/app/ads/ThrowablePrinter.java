/*
 * Base for strategies that write a throwable's details to a PrintWriter.
 */
package app.ads;

import java.io.PrintWriter;

@Marker
public abstract class ThrowablePrinter
{

    public ThrowablePrinter()
    {
    }

    public abstract void printDetails(Throwable throwable, PrintWriter printwriter);
}
