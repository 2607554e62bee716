/*
 * Immutable pair of an int status and a Payload2; equals and hashCode use both, while toString
 * shows only the class name and an identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Result3
{
    private final int status;
    private final Payload2 data;

    public Result3(int index, Payload2 payload)
    {

        this.status = index;
        this.data = payload;
    }

    public final Payload2 getData()
    {
        return this.data;
    }


    @Override
    public boolean equals(Object data)
    {
        if (this == data)
        {
            return true;
        }
        if (!(data instanceof Result3))
        {
            return false;
        }
        Result3 funcExtract = (Result3)data;
        if (this.status != funcExtract.status)
        {
            return false;
        }
        return Intrinsics.areEqual(this.data, funcExtract.data);
    }


    @Override
    public int hashCode()
    {
        // data is read without a null check, unlike in equals, so a null payload makes hashCode
        // throw NullPointerException. Example: status 1 gives 31 plus the payload's hash.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(Result3.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
