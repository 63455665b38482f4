/*
 * Contract for a component that encrypts and decrypts byte arrays with a KeyStore entry,
 * configured by CryptoStore.KeyParams. initialize takes the key parameters, a name and an Android
 * context, and getAlias returns a string alias. encrypt and decrypt take the same parameter type,
 * an int, the entry and the data, and report failures through the checked crypto exceptions they
 * declare.
 */
package unnamed;

import android.content.Context;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateNotYetValidException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface KeyWrapper {
    void initialize(CryptoStore.KeyParams keyProperties, String name, Context context) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException;
    byte[] encrypt(CryptoStore.KeyParams keyProperties, int i, KeyStore.Entry entry, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
    byte[] decrypt(CryptoStore.KeyParams keyProperties, int i, KeyStore.Entry entry, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, CertificateNotYetValidException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
    String getAlias();
}
