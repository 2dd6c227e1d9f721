/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate once, in the constructor,
 * and stores it in sha1 as colon-separated uppercase hex. matches() then compares that string with
 * the expected one passed in. The constructor reads the package info, turns signatures[0] into an
 * X.509 certificate and hashes the certificate's encoded bytes.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureChecker {

    public Context context = null;
    public String sha1 = null, expectedSignature = null;

    public SignatureChecker(Context context, String expected) {
        this.context = context;
        this.expectedSignature = expected;
        PackageManager packageManager = context.getPackageManager();
        String packageName = this.context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        // Only the first signature is hashed; any other signers are ignored.
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            sha1 = toHex(MessageDigest.getInstance("SHA1").digest(c.getEncoded()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so (byte) 0xF2 gives "fffffff2" and only
     * the last two characters are kept, while 0x05 gives "5" and is padded to "05". For example,
     * {0x0A, 0xF2, 0x00} becomes "0A:F2:00", with no colon after the last byte.
     */
    public final String toHex(byte[] buf) {
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            String s = Integer.toHexString(buf[i]);
            int len = s.length();
            if (len == 1) {
                s = "0" + s;
            }
            if (len > 2) {
                s = s.substring(len - 2, len);
            }
            result.append(s.toUpperCase());
            if (i < buf.length - 1) {
                result.append(':');
            }
        }
        return result.toString();
    }


    /**
     * Returns false when no expected value was given. Otherwise it trims both strings, and stores
     * the trimmed forms back in the fields, before an exact, case-sensitive comparison.
     */
    public boolean matches() {
        if (expectedSignature != null) {
            sha1 = sha1.trim();
            expectedSignature = expectedSignature.trim();

            return sha1.equals(expectedSignature);
        } else {
            return false;
        }
    }


}
