/*
 * Encrypts and decrypts strings with AES or RSA, using either keys generated inside the Android
 * Keystore or keys generated in ordinary process memory. Every constructor first tries to load or
 * create a Keystore RSA key pair and records whether it can be read back, and that flag then sends each
 * encryptData and decryptData call to the Keystore or software variant. Keys sit in instance
 * fields of a static singleton, and each generate method fills them only while they are null, so a
 * key is made, or loaded from its Keystore alias, once per instance. Results are Base64 strings, AES ones with their IV in front,
 * while decryptData takes raw bytes, so callers must Base64-decode first.
 */
package com.ralmerex.lot.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class KMSUtil {

    /**
     * RSA 非对称加密
     */
    public static final String Encryption_RSA = "RSA";
    /**
     * AES对称加密
     */
    public static final String Encryption_AES = "AES";

    /**
     * 别名
     */
    private static final String KEY_ALIAS_AES = "myAESKeyAlias";
    /**
     * Keystore alias of the RSA pair with PKCS#1 padding; isHardwareBackedFromRSA probes only this
     * alias.
     */
    private static final String KEY_ALIAS_RSA = "myRSAKeyAlias";

    /**
     * A separate alias is needed because a Keystore key only accepts the paddings and digests it
     * was generated with, so an OAEP pair cannot share the PKCS#1 entry.
     */
    private static final String KEY_ALIAS_RSA_OAEP = "myRSAOAEPKeyAlias";
    /**
     * 编码
     */
    private static final String TRANSFORMATION_AES = "AES/GCM/NoPadding";
    /**
     * Used whenever hasOAEP_SHA is false, in both the Keystore and software RSA paths.
     */
    private static final String TRANSFORMATION_RSA = "RSA/ECB/PKCS1Padding";

    /**
     * Used only when hasOAEP_SHA is true, always together with oaepParams.
     */
    private static final String TRANSFORMATION_RSA_OAEP_SHA = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";
    /**
     * Software-key AES mode; the Keystore AES key is restricted to GCM and uses TRANSFORMATION_AES
     * instead.
     */
    private static final String TRANSFORMATION_AES_CBC = "AES/CBC/PKCS5Padding";


    /**
     * Must equal the length of the IV the Keystore GCM cipher makes, because decryptDataByAES_HSM
     * splits exactly this many leading bytes off as the IV.
     */
    private static final int GCM_IV_LENGTH = 12;
    /**
     * The AES block size in bytes, and thus the CBC IV length written in front of every software
     * AES ciphertext.
     */
    private static final int CBC_IV_LENGTH = 16;
    /**
     * The tag length is in bits, so doFinal appends 16 tag bytes: a 5-byte string encrypts to 12 +
     * 5 + 16 = 33 bytes before Base64.
     */
    private static final int GCM_TAG_LENGTH = 128;


    /**
     * SecretKey AES
     */
    private SecretKey secretKey;


    private byte[] iv;

    // 是否硬件加密
    private final boolean isHardwareBacked;


    //标识手机是否支持OAEP填充方式 若支持则使用OAEP方式
    private static boolean hasOAEP_SHA;
    /**
     * Built only on the OAEP branch of generateRSA_HSM, and passed to every OAEP cipher init in
     * both the Keystore and software paths.
     */
    private OAEPParameterSpec oaepParams;

    // Single instance of KMSUtil 单实例
    private static KMSUtil kmsUtil;


    /**
     * 根据指定加密方式
     *
     * @param para
     */
    public KMSUtil(String para) {
        // The probe runs before the key choice and may itself create the Keystore RSA pair, so
        // privateKey can already be set when the branches below run; a RuntimeException from that
        // generation propagates out of the constructor.
        isHardwareBacked = isHardwareBackedFromRSA();
        if (isHardwareBacked) {// 硬件算法
            if (Encryption_AES.equals(para)) { // AES
                generateAES_HSM();
            } else if (Encryption_RSA.equals(para)) { // RSA
                generateRSA_HSM();
            }
        } else {
            if (Encryption_AES.equals(para)) { // AES
                generateAES();
            } else if (Encryption_RSA.equals(para)) { // RSA
                generateRSA();
            }
        }
    }

    /**
     * 默认使用不用指定加密方式
     */
    public KMSUtil() {
        // Only probes, which still loads or creates a Keystore RSA pair as a side effect; no AES key is
        // made, so the Keystore AES path falls back to loading it by alias.
        isHardwareBacked = isHardwareBackedFromRSA();
    }

    // 获取单例实例
    public static KMSUtil getInstance(String para) {
        // The first call builds the instance for para; later calls reuse it and only ask it for
        // the requested key kind, which does nothing when that key already exists.
        if (kmsUtil == null) {
            synchronized (KMSUtil.class) {
                if (kmsUtil == null) {
                    kmsUtil = new KMSUtil(para);
                }
            }
        } else {
            if (kmsUtil.isHardwareBacked) {
                if (Encryption_AES.equals(para)) { // AES
                    kmsUtil.generateAES_HSM();
                } else if (Encryption_RSA.equals(para)) { // RSA
                    kmsUtil.generateRSA_HSM();
                }
            }  else {
                if (Encryption_AES.equals(para)) { // AES
                    kmsUtil.generateAES();
                } else if (Encryption_RSA.equals(para)) { // RSA
                    kmsUtil.generateRSA();
                }
            }

        }

        return kmsUtil;
    }

    /**
     * 根据传参获取RSA对象实例
     * @param para
     * @param isOAEP
     * @return
     */
    public static KMSUtil getInstance(String para, boolean isOAEP) {
        // Changing the padding mode drops the singleton and its RSA keys, so the next getInstance
        // builds a fresh instance whose keys are loaded or generated under the new alias. OAEP is
        // kept only on a hardware-backed instance, so a default instance is made first when none
        // exists to read its flag. Example: on a software instance, asking for OAEP leaves
        // hasOAEP_SHA false and keeps the instance.
        boolean useOAEP = isOAEP && getInstance().isHardwareBacked();
        if(hasOAEP_SHA!=useOAEP){
            hasOAEP_SHA = useOAEP;
            kmsUtil.privateKey=null;
            kmsUtil.publicKey=null;
            kmsUtil=null;
        }
        return getInstance(para);
    }

    // 获取默认实例
    public static KMSUtil getInstance() {
        if (kmsUtil == null) {
            synchronized (KMSUtil.class) {
                if (kmsUtil == null) {
                    kmsUtil = new KMSUtil();
                }
            }
        }
        return kmsUtil;
    }

    /**
     * Routes by para and the hardware flag; a para that is neither AES nor RSA returns a fixed
     * message string instead of throwing.
     */
    public String encryptData(String para, String data) throws Exception {
        if (Encryption_AES.equals(para)) {// AES
            if (isHardwareBacked) {
                return encryptDataByAES_HSM(data);
            } else {
                return encryptDataByAES(data);
            }
        } else if (Encryption_RSA.equals(para)) {//RSA
            if (isHardwareBacked) {
                return encryptDataByRSA_HSM(data);
            } else {
                return encryptDataByRSA(data);
            }
        }
        return "加密失败";
    }

    /**
     * encryptedData must be the Base64-decoded output of encryptData from the same mode and keys,
     * including the IV prefix for AES.
     */
    public String decryptData(String para, byte[] encryptedData) throws Exception {
        if (Encryption_AES.equals(para)) {// AES
            if (isHardwareBacked) {
                return decryptDataByAES_HSM(encryptedData);
            } else {
                return decryptDataByAES(encryptedData);
            }
        } else if (Encryption_RSA.equals(para)) {//RSA
            if (isHardwareBacked) {
                return decryptDataByRSA_HSM(encryptedData);
            } else {
                return decryptDataByRSA(encryptedData);
            }
        }
        return "解密失败";
    }

    //判断是否硬件加密
    public boolean isHardwareBacked() {
        return isHardwareBacked;
    }



    PublicKey publicKey;

    /**
     * 根据Base64字符串获取RSA公钥
     *
     * @param publicKeyBase64
     */
    public PublicKey getPublicKeyByString(String publicKeyBase64) throws Exception {
        // Decodes Base64 text into X.509 SubjectPublicKeyInfo bytes; the key is only returned, so
        // pass it to setPublicKey to encrypt with it.
        byte[] publicKeyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * 设置RSA公钥
     * @param publicKey
     */
    public void setPublicKey(PublicKey publicKey) {
        // Only encryption reads this field; decryption still uses privateKey, so data encrypted to
        // a foreign key cannot be decrypted by this instance.
        this.publicKey = publicKey;
    }

    /**
     * 获取AES加密密钥串
     * @return
     */
    public String getAESKeyString(){
        // Gives an empty string when no AES key has been made yet or the key cannot be exported.
        return secretKey!=null && secretKey.getEncoded()!=null ? Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT) : "" ;
    };


    /*************************************HSM_AES加密部分 ************************************************/

    /**
     * AES安全加密
     */
    private void generateAES_HSM() {
        // The Keystore key is stored under KEY_ALIAS_AES and may only be used in GCM mode with no
        // padding, which is why it is paired with TRANSFORMATION_AES.
        if (secretKey == null) {// 若为空执行加锁处理
            synchronized (KMSUtil.class) {
                try {
                    if (secretKey != null) return;
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    secretKey = (SecretKey) keyStore.getKey(KEY_ALIAS_AES, null);
                    if (secretKey != null) return;
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                    keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS_AES,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .build());
                    secretKey = keyGenerator.generateKey();
                } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException
                         | KeyStoreException | CertificateException | IOException | UnrecoverableKeyException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * AES 加密解密需要同一个密钥
     * @param data
     * @return
     * @throws Exception
     */

    private String encryptDataByAES_HSM(String data) throws Exception {
        // When this instance holds no key, such as one made by the no-argument constructor, it
        // loads the key stored under the alias; KeyStore.getKey returns null if that alias was
        // never generated.
        if(secretKey == null){
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            secretKey = (SecretKey) keyStore.getKey(KEY_ALIAS_AES, null);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION_AES);
        // No IV is given, so the Keystore cipher picks a random one that must be read back and
        // kept with the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] iv = cipher.getIV();
        // The output layout is IV, then ciphertext with tag: 12 + n + 16 bytes for an n-byte
        // string, which decryptDataByAES_HSM expects.
        byte[] encryptedData = cipher.doFinal(data.getBytes());
        byte[] combined = new byte[iv.length + encryptedData.length];
        System.arraycopy(iv, 0, combined, 0, iv.length);
        System.arraycopy(encryptedData, 0, combined, iv.length, encryptedData.length);
        return Base64.encodeToString(combined, android.util.Base64.DEFAULT);
    }
    /**

     * 解密之前 需要重新获取密钥

     * @param encryptedData
     * @return
     * @throws Exception
     */

    private String decryptDataByAES_HSM(byte[] encryptedData) throws Exception {
        if(secretKey == null){
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            secretKey = (SecretKey) keyStore.getKey(KEY_ALIAS_AES, null);
        }
        // Splits the layout written by encryptDataByAES_HSM; input shorter than 12 bytes makes the
        // arraycopy throw.
        byte[] iv = new byte[GCM_IV_LENGTH];
        System.arraycopy(encryptedData, 0, iv, 0, GCM_IV_LENGTH);
        byte[] cipherText = new byte[encryptedData.length - GCM_IV_LENGTH];
        System.arraycopy(encryptedData, GCM_IV_LENGTH, cipherText, 0, encryptedData.length - GCM_IV_LENGTH);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION_AES);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(GCM_TAG_LENGTH, iv));
        // doFinal checks the GCM tag and throws when the bytes were altered or a different key is
        // used.
        byte[] decryptedData = cipher.doFinal(cipherText);
        return new String(decryptedData);
    }

    /*************************************HSM_AES加密部分  end ************************************************/

    PrivateKey privateKey;

    /*************************************HSM_RSA加密部分 ************************************************/

    /**
     * RSA安全加密
     */

    private void generateRSA_HSM() {
        // Generates a 2048-bit Keystore pair unless one already exists under the alias, which is
        // then reused; hasOAEP_SHA decides both the alias and the allowed
        // padding, so it must not change between generating and using the pair.
        if (privateKey == null) {// 若为空执行加锁处理
            synchronized (KMSUtil.class) {
                try {
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                    if(hasOAEP_SHA){//AndroidKeyStore
                        // SHA-1 for both the OAEP digest and MGF1, matching the DIGEST_SHA1 the
                        // key below is authorized for.
                        oaepParams = new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

                        keyPairGenerator.initialize(
                                new KeyGenParameterSpec.Builder(
                                        KEY_ALIAS_RSA_OAEP, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                        .setKeySize(2048)
                                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                                        .setDigests(KeyProperties.DIGEST_SHA1)
                                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                                        .build());

                    }else{
                        keyPairGenerator.initialize(
                                new KeyGenParameterSpec.Builder(
                                        KEY_ALIAS_RSA,
                                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                        .setKeySize(2048)
                                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                        .build());
                    }
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    String alias = hasOAEP_SHA ? KEY_ALIAS_RSA_OAEP : KEY_ALIAS_RSA;
                    Key existing = keyStore.getKey(alias, null);
                    if (existing instanceof PrivateKey && keyStore.getCertificate(alias) != null) {
                        privateKey = (PrivateKey) existing;
                        publicKey = keyStore.getCertificate(alias).getPublicKey();
                        return;
                    }
                    KeyPair kp = keyPairGenerator.generateKeyPair();
                    privateKey= kp.getPrivate();
                    publicKey= kp.getPublic();

                } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException
                         | KeyStoreException | CertificateException | IOException | UnrecoverableKeyException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * RSA 加密解密需要同一个密钥
     * @param data
     * @return
     * @throws Exception
     */
    private String encryptDataByRSA_HSM(String data) throws Exception {
        Cipher cipher;

        // Recovers the public key from the stored certificate; the alias read follows hasOAEP_SHA,
        // so the mode must be the same one in force when the pair was generated.
        if(publicKey==null){
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyStore.PrivateKeyEntry entry;
            if(hasOAEP_SHA){
                entry = (KeyStore.PrivateKeyEntry)
                        keyStore.getEntry(KEY_ALIAS_RSA_OAEP, null);
            }else{
                entry = (KeyStore.PrivateKeyEntry)
                        keyStore.getEntry(KEY_ALIAS_RSA, null);
            }
            publicKey = entry.getCertificate().getPublicKey();
        }

        if(hasOAEP_SHA){
            cipher = Cipher.getInstance(TRANSFORMATION_RSA_OAEP_SHA);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey,oaepParams);
        }else{
            cipher = Cipher.getInstance(TRANSFORMATION_RSA);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        }

        // A 2048-bit key limits the input to 245 bytes with PKCS#1 padding and to 214 bytes with
        // OAEP-SHA1; longer strings throw here.
        byte[] encryptedData = cipher.doFinal(data.getBytes());
        return Base64.encodeToString(encryptedData, android.util.Base64.DEFAULT);
    }
    /**

     * 解密之前 需要重新获取密钥

     * @param encryptedData
     * @return
     * @throws Exception
     */
    private String decryptDataByRSA_HSM(byte[] encryptedData) throws Exception {
        Cipher cipher;
        // Loads the private key by alias in the same way encryptDataByRSA_HSM loads the public
        // key, again following hasOAEP_SHA.
        if(privateKey==null){
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyStore.PrivateKeyEntry entry;
            if(hasOAEP_SHA){
                entry = (KeyStore.PrivateKeyEntry)
                        keyStore.getEntry(KEY_ALIAS_RSA_OAEP, null);
            }else{
                entry = (KeyStore.PrivateKeyEntry)
                        keyStore.getEntry(KEY_ALIAS_RSA, null);
            }
            privateKey = entry.getPrivateKey();
        }
        if(hasOAEP_SHA){
            cipher = Cipher.getInstance(TRANSFORMATION_RSA_OAEP_SHA);
            cipher.init(Cipher.DECRYPT_MODE, privateKey,oaepParams);
        }else{
            cipher = Cipher.getInstance(TRANSFORMATION_RSA);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
        }

        byte[] decryptedData = cipher.doFinal(encryptedData);
        // Decodes with the platform default charset, matching the getBytes used in
        // encryptDataByRSA_HSM.
        return new String(decryptedData);
    }

    /*************************************HSM_RSA加密部分  end ************************************************/





    /**
     * 是否硬件加密 RSA加密方式
     * @return
     */
    private boolean isHardwareBackedFromRSA() {
        // Generating first makes sure an entry exists to probe. The answer is true only when the
        // entry under KEY_ALIAS_RSA holds a private key and an RSA public certificate. The listed
        // Keystore exceptions count as not hardware-backed, but a RuntimeException from
        // generateRSA_HSM is not caught here.
        try {
            if(privateKey==null){
                generateRSA_HSM();
            }
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey(KEY_ALIAS_RSA, null);
            if ((key instanceof PrivateKey) &&
                    keyStore.getCertificate(KEY_ALIAS_RSA).getPublicKey() != null &&
                    keyStore.getCertificate(KEY_ALIAS_RSA).getPublicKey().getAlgorithm().equals(KeyProperties.KEY_ALGORITHM_RSA)) {
                // The RSA key is available in the AndroidKeyStore.
                return true;
            } else {
                // The RSA key is not found in the AndroidKeyStore.
                return false;
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException
                 | UnrecoverableKeyException e) {
            return false;
        }
    }


    /************************************非硬件加密部分 ************************************************/


    /**
     * 初始化AES加密器
     */
    private void generateAES() {
        // Makes a 256-bit AES key held only in memory, so ciphertexts made with it can be
        // decrypted only while this instance is alive.
        if (secretKey == null) {
            synchronized (KMSUtil.class) {
                try {
                    if (secretKey != null) return;
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                    keyGenerator.init(256); // 256 bits for AES
                    secretKey = keyGenerator.generateKey();
                    iv = new byte[16]; // 16 bytes for AES
                    SecureRandom secureRandom = new SecureRandom();
                    secureRandom.nextBytes(iv); // Initialize IV with random values
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * AES加密
     * @param data
     * @return
     * @throws Exception
     */
    private String  encryptDataByAES(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION_AES_CBC);
        // Each call draws a fresh 16-byte IV and puts it in front of the ciphertext, so the same
        // text encrypts differently each time; a 20-byte string pads to 32, giving 48 bytes in
        // all.
        byte[] ivBytes = new byte[CBC_IV_LENGTH];
        new SecureRandom().nextBytes(ivBytes);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        byte[] encryptedData = cipher.doFinal(data.getBytes());
        byte[] combined = new byte[ivBytes.length + encryptedData.length];
        System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
        System.arraycopy(encryptedData, 0, combined, ivBytes.length, encryptedData.length);
        return  Base64.encodeToString(combined, android.util.Base64.DEFAULT);
    }

    /**
     * AES解密
     * @param encryptedData
     * @return
     * @throws Exception
     */
    private String  decryptDataByAES(byte[] encryptedData) throws Exception {
        // Input must hold at least the IV; exactly 16 bytes passes this check and then fails in
        // doFinal on empty ciphertext.
        if (encryptedData == null || encryptedData.length < CBC_IV_LENGTH) {
            throw new IllegalArgumentException("Invalid encrypted data");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION_AES_CBC);
        IvParameterSpec ivSpec = new IvParameterSpec(encryptedData, 0, CBC_IV_LENGTH);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        // Decrypts only the bytes after the IV, reading them from the array in place.
        byte[] decryptedData = cipher.doFinal(encryptedData, CBC_IV_LENGTH, encryptedData.length - CBC_IV_LENGTH);
        return  new String(decryptedData);
    }

    /**
     * 初始化RSA加密器
     */
    private void generateRSA() {
        // Makes a 2048-bit pair in memory; any exception is printed and swallowed, which leaves
        // the keys null.
        if(privateKey==null){
            synchronized (KMSUtil.class) {
                try {
                    if (privateKey != null) return;
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
                    keyPairGenerator.initialize(2048); // 设置密钥长度为 2048

                    KeyPair keyPair = keyPairGenerator.generateKeyPair();
                    publicKey = keyPair.getPublic();
                    privateKey = keyPair.getPrivate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * RSA 加密
     * @param data
     * @return
     * @throws Exception
     */

    private String encryptDataByRSA(String data) throws Exception {
        Cipher cipher;
        if(hasOAEP_SHA){
            cipher = Cipher.getInstance(TRANSFORMATION_RSA_OAEP_SHA);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey,oaepParams);
        }else{
            cipher = Cipher.getInstance(TRANSFORMATION_RSA);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        }
        // The same size limits apply as in the Keystore path: 245 bytes with PKCS#1 and 214 with
        // OAEP for a 2048-bit key.
        byte[] encryptedData = cipher.doFinal(data.getBytes("UTF-8"));
        return  Base64.encodeToString(encryptedData, android.util.Base64.DEFAULT);
    }
    /**
     * RSA 解密
     * @param encryptedData
     * @return
     * @throws Exception
     */
    private String decryptDataByRSA(byte[] encryptedData) throws Exception {
        Cipher cipher;
        // Must run with the same hasOAEP_SHA as the matching encryption, or the padding check
        // fails in doFinal.
        if(hasOAEP_SHA){
            cipher = Cipher.getInstance(TRANSFORMATION_RSA_OAEP_SHA);
            cipher.init(Cipher.DECRYPT_MODE, privateKey,oaepParams);
        }else{
            cipher = Cipher.getInstance(TRANSFORMATION_RSA);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
        }
        byte[] decryptedData = cipher.doFinal(encryptedData);
        return  new String(decryptedData);
    }

    /***********************************非硬件加密部分  end ************************************************/



}
