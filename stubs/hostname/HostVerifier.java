// Stand-in for an internal of Huawei HMS Core (no registry serves it), as GrsSslUtils hands it out:
// checks that the server's certificate was issued for the host asked, as the platform's verifier does.
package hostname;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
