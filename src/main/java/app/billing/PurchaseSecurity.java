/*
 * Verifies purchase signatures. createPublicKey decodes the Base64 key constant into an RSA public
 * key, and verifySignature checks a SHA1withRSA signature over the purchase JSON, so callers build
 * the key first and pass it in.
 */
package app.billing;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public abstract class PurchaseSecurity {
    /**
     * BillingManager's donation check reads this array; its ids match the ids hard-coded in
     * BillingManager.
     */
    public static final String[] DONATION_PRODUCT_IDS = {"donate_1_5_dollar", "donate_3_dollars", "donate_5_dollars", "donate_10_dollars", "donate_15_dollars", "donate_30_dollars", "donate_50_dollars", "donate_100_dollars"};
    public static final String[] EMPTY_STRINGS = new String[0];

    public static PublicKey createPublicKey() throws IOException {
        String encodedPublicKey = "YOUR_BASE64_PUBLIC_KEY";
        // Flag 0 is Base64.DEFAULT; an IllegalArgumentException from decoding is not caught in
        // this method.
        byte[] decodedKey = Base64.decode(encodedPublicKey, 0);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e2) {
            String msg = "Invalid key specification: " + e2;
            Log.w("IABUtil/Security", msg);
            // A malformed key becomes a checked IOException, which BillingManager logs and treats
            // as an unverified purchase.
            throw new IOException(msg);
        }
    }

    /**
     * Returns FALSE for undecodable signatures, rejected keys, signature errors and mismatches;
     * only a missing algorithm escapes, as a RuntimeException.
     */
    public static Boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, 0);
        } catch (IllegalArgumentException e) {
            Log.w("IABUtil/Security", "Base64 decoding failed.");
            return Boolean.FALSE;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            // getBytes uses the platform default charset, so the bytes checked come from the JSON
            // string as given.
            sig.update(signedData.getBytes());
            if (sig.verify(signatureBytes)) {
                return Boolean.TRUE;
            }
            Log.w("IABUtil/Security", "Signature verification failed...");
            return Boolean.FALSE;
        } catch (NoSuchAlgorithmException e2) {
            throw new RuntimeException(e2);
        } catch (InvalidKeyException e3) {
            Log.e("IABUtil/Security", "Invalid key specification.");
            return Boolean.FALSE;
        } catch (SignatureException e4) {
            Log.e("IABUtil/Security", "Signature exception.");
            return Boolean.FALSE;
        }
    }
}
