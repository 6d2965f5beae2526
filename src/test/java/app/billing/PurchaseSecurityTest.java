/*
 * Checks PurchaseSecurity signature checks against freshly generated key pairs. A helper signs the
 * purchase JSON with SHA1withRSA and Base64-encodes the result. The tests pass that signature to
 * verifySignature together with altered data, a different key, malformed Base64 or an
 * elliptic-curve key. createPublicKey is expected to throw IOException.
 */
package app.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Base64;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseSecurityTest {
    /**
     * Both tests sign and verify these exact characters, so adding one trailing space in the first
     * test is enough to break the match.
     */
    private static final String DATA = "{\"productId\":\"donate_5_dollars\",\"purchaseToken\":\"t\"}";

    private static String sign(KeyPair pair, String data) throws Exception {
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(pair.getPrivate());
        // getBytes uses the default charset, and verifySignature must hash the same bytes. This
        // ASCII-only string encodes the same way in the common default charsets.
        signature.update(data.getBytes());
        // NO_WRAP keeps the Base64 text on one line with no trailing newline, so nothing extra has
        // to be stripped before decoding.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    // Only a valid SHA1withRSA signature of the same data verifies.
    @Test
    public void onlyValidSignatureVerifies() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String signature = sign(pair, DATA);
        assertTrue(PurchaseSecurity.verifySignature(pair.getPublic(), DATA, signature));
        assertFalse(PurchaseSecurity.verifySignature(pair.getPublic(), DATA + " ", signature));
        // A second pair from the same generator has a different public key, so the signature made
        // with the first private key must not verify.
        assertFalse(PurchaseSecurity.verifySignature(generator.generateKeyPair().getPublic(), DATA, signature));
    }

    // Bad Base64 or an unusable key give false; the placeholder key spec becomes IOException.
    @Test
    public void badInputGivesFalseAndPlaceholderKeyIsRejected() throws Exception {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(1024);
        KeyPair pair = rsa.generateKeyPair();
        // "%%%" contains no valid Base64 characters; the expected result is false rather than a
        // thrown exception.
        assertFalse(PurchaseSecurity.verifySignature(pair.getPublic(), DATA, "%%%"));
        KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
        ec.initialize(256);
        // An EC public key cannot check an RSA signature. verifySignature is expected to return
        // false instead of letting the key mismatch escape as an exception.
        assertFalse(PurchaseSecurity.verifySignature(ec.generateKeyPair().getPublic(), DATA, sign(pair, DATA)));
        try {
            PurchaseSecurity.createPublicKey();
            fail("the placeholder key must not become a key");
        } catch (IOException expected) {
        }
    }
}
