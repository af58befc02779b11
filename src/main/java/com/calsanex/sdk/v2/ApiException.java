/*
 * Checked exception usable in try-with-resources, whose close does nothing.
 */
package com.calsanex.sdk.v2;

public class ApiException  extends Exception implements AutoCloseable {

    @Override
    public void close()
    {

    }

}
