// Stand-in of the workflow server's client library: unique ids.
package oracle.bpel.services.workflow.repos;

import java.util.UUID;

public class Util
{
    public static String getGuid()
    {
        return UUID.randomUUID().toString();
    }
}
