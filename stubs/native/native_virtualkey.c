/*
 * Stand-in for the native library native_virtualkey of the Baidu virtual key SDK, loaded by
 * com.baidu.virtualkey.sec.SecVirtualKey and com.baidu.virtualkey.sec.SecVirtualKeyData.
 * Plain and reversible, written from those two classes' declarations and their callers:
 *
 *   digest      SHA-256 of the UTF-8 bytes of a string (32 bytes).
 *   keystream   KS(secret, n): SHA-256(secret || be32(0)) || SHA-256(secret || be32(1)) || ...
 *               cut to n bytes.
 *
 * SecVirtualKey (key loaded by load_key from the key record's JSON):
 *   load_key            keeps the key info; needs "vin", "counter" and a non-empty "masterKey";
 *                       secret = SHA-256(masterKey).
 *   generate_authentication_data
 *                       counter + 1, then be32(counter) || first 16 bytes of
 *                       SHA-256(secret || be32(counter)) (20 bytes).
 *   get_counter         the counter reached.
 *   generate_data       (data XOR KS(secret)) || first 4 bytes of SHA-256(secret || data).
 *   verify_data         the inverse of generate_data; null when the 4-byte check fails.
 *   verify_app_vkey     a signed key is a JSON object, a line break and its signature: the hex of
 *                       SHA-256(SHA-256(certificate) || JSON text). The certificate is the stand-in's,
 *                       the app's asset virtualkey.cer (its text without white space), compiled in
 *                       by build.sh as STANDIN_CERT; the server stand-in signs with the same one.
 *                       Returns the JSON text when the signature matches, otherwise null.
 *
 * SecVirtualKeyData (storage encryption):
 *   init(key, cer)      encryption secret = SHA-256(key file), decryption secret = SHA-256(cert
 *                       file); the stand-in's key and cert files hold the same bytes.
 *   encryptBuffer / decryptBuffer
 *                       data XOR KS(secret).
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#ifndef STANDIN_CERT
#error "build.sh passes the stand-in's certificate as STANDIN_CERT"
#endif

/* ---------- SHA-256 ---------- */

typedef struct {
    uint32_t h[8];
    uint64_t length;
    uint8_t block[64];
    size_t used;
} sha256_ctx;

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2
};

#define ROTR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha256_transform(sha256_ctx *c, const uint8_t *p) {
    uint32_t w[64], a, b, d, e, f, g, h, cc, t1, t2;
    int i;
    for (i = 0; i < 16; i++) {
        w[i] = ((uint32_t) p[i * 4] << 24) | ((uint32_t) p[i * 4 + 1] << 16) | ((uint32_t) p[i * 4 + 2] << 8) | p[i * 4 + 3];
    }
    for (i = 16; i < 64; i++) {
        uint32_t s0 = ROTR(w[i - 15], 7) ^ ROTR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROTR(w[i - 2], 17) ^ ROTR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = c->h[0]; b = c->h[1]; cc = c->h[2]; d = c->h[3];
    e = c->h[4]; f = c->h[5]; g = c->h[6]; h = c->h[7];
    for (i = 0; i < 64; i++) {
        t1 = h + (ROTR(e, 6) ^ ROTR(e, 11) ^ ROTR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        t2 = (ROTR(a, 2) ^ ROTR(a, 13) ^ ROTR(a, 22)) + ((a & b) ^ (a & cc) ^ (b & cc));
        h = g; g = f; f = e; e = d + t1;
        d = cc; cc = b; b = a; a = t1 + t2;
    }
    c->h[0] += a; c->h[1] += b; c->h[2] += cc; c->h[3] += d;
    c->h[4] += e; c->h[5] += f; c->h[6] += g; c->h[7] += h;
}

static void sha256_init(sha256_ctx *c) {
    static const uint32_t H0[8] = {
        0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19
    };
    memcpy(c->h, H0, sizeof(H0));
    c->length = 0;
    c->used = 0;
}

static void sha256_update(sha256_ctx *c, const uint8_t *data, size_t len) {
    c->length += len;
    while (len > 0) {
        size_t n = 64 - c->used;
        if (n > len) n = len;
        memcpy(c->block + c->used, data, n);
        c->used += n;
        data += n;
        len -= n;
        if (c->used == 64) {
            sha256_transform(c, c->block);
            c->used = 0;
        }
    }
}

static void sha256_final(sha256_ctx *c, uint8_t out[32]) {
    uint64_t bits = c->length * 8;
    uint8_t pad = 0x80, zero = 0, lenbuf[8];
    int i;
    sha256_update(c, &pad, 1);
    while (c->used != 56) sha256_update(c, &zero, 1);
    for (i = 0; i < 8; i++) lenbuf[i] = (uint8_t) (bits >> (56 - i * 8));
    sha256_update(c, lenbuf, 8);
    for (i = 0; i < 8; i++) {
        out[i * 4] = (uint8_t) (c->h[i] >> 24);
        out[i * 4 + 1] = (uint8_t) (c->h[i] >> 16);
        out[i * 4 + 2] = (uint8_t) (c->h[i] >> 8);
        out[i * 4 + 3] = (uint8_t) c->h[i];
    }
}

static void sha256(const uint8_t *data, size_t len, uint8_t out[32]) {
    sha256_ctx c;
    sha256_init(&c);
    sha256_update(&c, data, len);
    sha256_final(&c, out);
}

static void be32(uint32_t v, uint8_t out[4]) {
    out[0] = (uint8_t) (v >> 24);
    out[1] = (uint8_t) (v >> 16);
    out[2] = (uint8_t) (v >> 8);
    out[3] = (uint8_t) v;
}

/* SHA-256(secret || data) */
static void keyed_digest(const uint8_t secret[32], const uint8_t *data, size_t len, uint8_t out[32]) {
    sha256_ctx c;
    sha256_init(&c);
    sha256_update(&c, secret, 32);
    sha256_update(&c, data, len);
    sha256_final(&c, out);
}

/* data ^= KS(secret) */
static void xor_keystream(const uint8_t secret[32], uint8_t *data, size_t len) {
    uint8_t block[32], index[4];
    size_t off = 0, i;
    uint32_t n = 0;
    while (off < len) {
        be32(n++, index);
        keyed_digest(secret, index, 4, block);
        for (i = 0; i < 32 && off < len; i++, off++) data[off] ^= block[i];
    }
}

/* ---------- JSON (well-formedness and top-level members) ---------- */

typedef struct {
    const char *p;
    const char *end;
} json_in;

static void json_ws(json_in *in) {
    while (in->p < in->end && (*in->p == ' ' || *in->p == '\t' || *in->p == '\n' || *in->p == '\r')) in->p++;
}

static int hexval(char ch) {
    if (ch >= '0' && ch <= '9') return ch - '0';
    if (ch >= 'a' && ch <= 'f') return ch - 'a' + 10;
    if (ch >= 'A' && ch <= 'F') return ch - 'A' + 10;
    return -1;
}

static size_t put_utf8(uint32_t cp, char *out) {
    if (cp < 0x80) { out[0] = (char) cp; return 1; }
    if (cp < 0x800) { out[0] = (char) (0xC0 | (cp >> 6)); out[1] = (char) (0x80 | (cp & 0x3F)); return 2; }
    if (cp < 0x10000) {
        out[0] = (char) (0xE0 | (cp >> 12)); out[1] = (char) (0x80 | ((cp >> 6) & 0x3F));
        out[2] = (char) (0x80 | (cp & 0x3F)); return 3;
    }
    out[0] = (char) (0xF0 | (cp >> 18)); out[1] = (char) (0x80 | ((cp >> 12) & 0x3F));
    out[2] = (char) (0x80 | ((cp >> 6) & 0x3F)); out[3] = (char) (0x80 | (cp & 0x3F)); return 4;
}

static int read_hex4(json_in *in, uint32_t *cp) {
    int i, v;
    *cp = 0;
    if (in->end - in->p < 4) return 0;
    for (i = 0; i < 4; i++) {
        v = hexval(in->p[i]);
        if (v < 0) return 0;
        *cp = (*cp << 4) | (uint32_t) v;
    }
    in->p += 4;
    return 1;
}

/*
 * Reads a string at in->p (which is at '"'). When out is given, it receives the decoded UTF-8
 * text, NUL-terminated (the caller allocates the raw length + 1, which always suffices).
 */
static int json_string(json_in *in, char *out) {
    size_t n = 0;
    if (in->p >= in->end || *in->p != '"') return 0;
    in->p++;
    while (in->p < in->end) {
        unsigned char ch = (unsigned char) *in->p++;
        if (ch == '"') {
            if (out) out[n] = 0;
            return 1;
        }
        if (ch < 0x20) return 0;
        if (ch != '\\') {
            if (out) out[n] = (char) ch;
            n++;
            continue;
        }
        if (in->p >= in->end) return 0;
        ch = (unsigned char) *in->p++;
        switch (ch) {
            case '"': case '\\': case '/':
                break;
            case 'b': ch = '\b'; break;
            case 'f': ch = '\f'; break;
            case 'n': ch = '\n'; break;
            case 'r': ch = '\r'; break;
            case 't': ch = '\t'; break;
            case 'u': {
                uint32_t cp, low;
                if (!read_hex4(in, &cp)) return 0;
                if (cp >= 0xD800 && cp <= 0xDBFF && in->end - in->p >= 6 && in->p[0] == '\\' && in->p[1] == 'u') {
                    json_in save = *in;
                    in->p += 2;
                    if (read_hex4(in, &low) && low >= 0xDC00 && low <= 0xDFFF) {
                        cp = 0x10000 + ((cp - 0xD800) << 10) + (low - 0xDC00);
                    } else {
                        *in = save;
                    }
                }
                if (out) n += put_utf8(cp, out + n);
                else n += 4;
                continue;
            }
            default:
                return 0;
        }
        if (out) out[n] = (char) ch;
        n++;
    }
    return 0;
}

static int json_value(json_in *in, int depth);

static int json_number(json_in *in) {
    const char *start = in->p;
    if (in->p < in->end && *in->p == '-') in->p++;
    if (in->p >= in->end) return 0;
    if (*in->p == '0') in->p++;
    else if (*in->p >= '1' && *in->p <= '9') while (in->p < in->end && *in->p >= '0' && *in->p <= '9') in->p++;
    else return 0;
    if (in->p < in->end && *in->p == '.') {
        in->p++;
        if (in->p >= in->end || *in->p < '0' || *in->p > '9') return 0;
        while (in->p < in->end && *in->p >= '0' && *in->p <= '9') in->p++;
    }
    if (in->p < in->end && (*in->p == 'e' || *in->p == 'E')) {
        in->p++;
        if (in->p < in->end && (*in->p == '+' || *in->p == '-')) in->p++;
        if (in->p >= in->end || *in->p < '0' || *in->p > '9') return 0;
        while (in->p < in->end && *in->p >= '0' && *in->p <= '9') in->p++;
    }
    return in->p > start;
}

static int json_literal(json_in *in, const char *word) {
    size_t len = strlen(word);
    if ((size_t) (in->end - in->p) < len || memcmp(in->p, word, len) != 0) return 0;
    in->p += len;
    return 1;
}

static int json_container(json_in *in, int depth, char close) {
    in->p++;
    json_ws(in);
    if (in->p < in->end && *in->p == close) {
        in->p++;
        return 1;
    }
    for (;;) {
        json_ws(in);
        if (close == '}') {
            if (!json_string(in, NULL)) return 0;
            json_ws(in);
            if (in->p >= in->end || *in->p != ':') return 0;
            in->p++;
        }
        if (!json_value(in, depth + 1)) return 0;
        json_ws(in);
        if (in->p >= in->end) return 0;
        if (*in->p == ',') {
            in->p++;
            continue;
        }
        if (*in->p == close) {
            in->p++;
            return 1;
        }
        return 0;
    }
}

static int json_value(json_in *in, int depth) {
    if (depth > 64) return 0;
    json_ws(in);
    if (in->p >= in->end) return 0;
    switch (*in->p) {
        case '{': return json_container(in, depth, '}');
        case '[': return json_container(in, depth, ']');
        case '"': return json_string(in, NULL);
        case 't': return json_literal(in, "true");
        case 'f': return json_literal(in, "false");
        case 'n': return json_literal(in, "null");
        default: return json_number(in);
    }
}

/* A well-formed JSON object with nothing but white space around it. */
static int json_is_object(const char *text, size_t len) {
    json_in in;
    in.p = text;
    in.end = text + len;
    json_ws(&in);
    if (in.p >= in.end || *in.p != '{') return 0;
    if (!json_value(&in, 0)) return 0;
    json_ws(&in);
    return in.p == in.end;
}

/*
 * Finds a top-level member of a well-formed object. Returns a pointer to its value (after white
 * space) or NULL.
 */
static const char *json_member(const char *text, size_t len, const char *name) {
    json_in in;
    char *key;
    in.p = text;
    in.end = text + len;
    json_ws(&in);
    if (in.p >= in.end || *in.p != '{') return NULL;
    in.p++;
    key = malloc(len + 1);
    if (key == NULL) return NULL;
    for (;;) {
        json_ws(&in);
        if (in.p >= in.end || *in.p != '"' || !json_string(&in, key)) break;
        json_ws(&in);
        if (in.p >= in.end || *in.p != ':') break;
        in.p++;
        json_ws(&in);
        if (strcmp(key, name) == 0) {
            free(key);
            return in.p;
        }
        if (!json_value(&in, 1)) break;
        json_ws(&in);
        if (in.p >= in.end || *in.p != ',') break;
        in.p++;
    }
    free(key);
    return NULL;
}

/* ---------- JNI helpers ---------- */

static jbyteArray new_bytes(JNIEnv *env, const uint8_t *data, size_t len) {
    jbyteArray array = (*env)->NewByteArray(env, (jsize) len);
    if (array != NULL && len > 0) (*env)->SetByteArrayRegion(env, array, 0, (jsize) len, (const jbyte *) data);
    return array;
}

/* Copies a Java byte[]; NULL for a null or empty array. */
static uint8_t *get_bytes(JNIEnv *env, jbyteArray array, size_t *len) {
    uint8_t *data;
    jsize n;
    *len = 0;
    if (array == NULL) return NULL;
    n = (*env)->GetArrayLength(env, array);
    if (n <= 0) return NULL;
    data = malloc((size_t) n + 1);
    if (data == NULL) return NULL;
    (*env)->GetByteArrayRegion(env, array, 0, n, (jbyte *) data);
    data[n] = 0;
    *len = (size_t) n;
    return data;
}

/* The UTF-8 bytes of a Java string (String.getBytes("UTF-8")). */
static uint8_t *get_utf8(JNIEnv *env, jstring text, size_t *len) {
    jclass cls;
    jmethodID getBytes;
    jstring charset;
    jbyteArray bytes;
    uint8_t *data;
    *len = 0;
    if (text == NULL) return NULL;
    cls = (*env)->GetObjectClass(env, text);
    getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    if (getBytes == NULL) return NULL;
    charset = (*env)->NewStringUTF(env, "UTF-8");
    bytes = (jbyteArray) (*env)->CallObjectMethod(env, text, getBytes, charset);
    if ((*env)->ExceptionCheck(env) || bytes == NULL) return NULL;
    data = get_bytes(env, bytes, len);
    if (data == NULL) data = calloc(1, 1);
    return data;
}

/* ---------- com.baidu.virtualkey.sec.SecVirtualKey ---------- */

static int sec_initialized = 0;
static int key_loaded = 0;
static char *key_info = NULL;
static uint8_t key_secret[32];
static int32_t key_counter = 0;

JNIEXPORT jint JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKey_init(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    sec_initialized = 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKey_load_1key(JNIEnv *env, jobject self, jstring info) {
    size_t len, mlen = 0;
    uint8_t *text;
    const char *vin, *counter, *master;
    char *masterKey = NULL, *endp;
    long value;
    (void) self;
    if (!sec_initialized) return -1;
    text = get_utf8(env, info, &len);
    if (text == NULL) return -1;
    if (!json_is_object((const char *) text, len)) {
        free(text);
        return -2;
    }
    vin = json_member((const char *) text, len, "vin");
    counter = json_member((const char *) text, len, "counter");
    if (vin == NULL || *vin != '"' || counter == NULL) {
        free(text);
        return -3;
    }
    value = strtol(counter, &endp, 10);
    if (endp == counter) {
        free(text);
        return -3;
    }
    master = json_member((const char *) text, len, "masterKey");
    if (master == NULL || *master != '"') {
        free(text);
        return -3;
    }
    {
        json_in in;
        in.p = master;
        in.end = (const char *) text + len;
        masterKey = malloc(len + 1);
        if (masterKey == NULL || !json_string(&in, masterKey) || (mlen = strlen(masterKey)) == 0) {
            free(masterKey);
            free(text);
            return -3;
        }
    }
    sha256((const uint8_t *) masterKey, mlen, key_secret);
    free(masterKey);
    free(key_info);
    key_info = (char *) text;
    key_counter = (int32_t) value;
    key_loaded = 1;
    return 0;
}

JNIEXPORT jbyteArray JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKey_generate_1authentication_1data(JNIEnv *env, jobject self) {
    uint8_t out[20], digest[32];
    (void) self;
    if (!key_loaded) return NULL;
    key_counter++;
    be32((uint32_t) key_counter, out);
    keyed_digest(key_secret, out, 4, digest);
    memcpy(out + 4, digest, 16);
    return new_bytes(env, out, sizeof(out));
}

JNIEXPORT jint JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKey_get_1counter(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    return key_counter;
}

JNIEXPORT jbyteArray JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKey_generate_1digest(JNIEnv *env, jobject self, jstring input) {
    size_t len;
    uint8_t digest[32];
    uint8_t *data = get_utf8(env, input, &len);
    (void) self;
    if (data == NULL) return NULL;
    sha256(data, len, digest);
    free(data);
    return new_bytes(env, digest, sizeof(digest));
}

JNIEXPORT jbyteArray JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKey_generate_1data(JNIEnv *env, jobject self, jbyteArray input) {
    size_t len;
    uint8_t *data, *out, tag[32];
    jbyteArray result;
    (void) self;
    if (!key_loaded) return NULL;
    data = get_bytes(env, input, &len);
    if (data == NULL) return NULL;
    out = malloc(len + 4);
    if (out == NULL) {
        free(data);
        return NULL;
    }
    keyed_digest(key_secret, data, len, tag);
    memcpy(out, data, len);
    xor_keystream(key_secret, out, len);
    memcpy(out + len, tag, 4);
    result = new_bytes(env, out, len + 4);
    free(out);
    free(data);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKey_verify_1data(JNIEnv *env, jobject self, jbyteArray input) {
    size_t len;
    uint8_t *data, tag[32];
    jbyteArray result = NULL;
    (void) self;
    if (!key_loaded) return NULL;
    data = get_bytes(env, input, &len);
    if (data == NULL) return NULL;
    if (len > 4) {
        xor_keystream(key_secret, data, len - 4);
        keyed_digest(key_secret, data, len - 4, tag);
        if (memcmp(tag, data + len - 4, 4) == 0) result = new_bytes(env, data, len - 4);
    }
    free(data);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKey_verify_1app_1vkey(JNIEnv *env, jobject self, jbyteArray text) {
    static const char hex[] = "0123456789abcdef";
    size_t len, end, sig, i;
    uint8_t cert[32], digest[32];
    char expected[64];
    uint8_t *data = get_bytes(env, text, &len);
    jbyteArray result = NULL;
    (void) self;
    if (data == NULL) return NULL;
    end = len;
    while (end > 0 && (data[end - 1] == ' ' || data[end - 1] == '\t' || data[end - 1] == '\n' || data[end - 1] == '\r')) end--;
    /* the signature is the last line: 64 hex digits */
    if (end > 65 && data[end - 65] == '\n') {
        sig = end - 64;
        sha256((const uint8_t *) STANDIN_CERT, strlen(STANDIN_CERT), cert);
        keyed_digest(cert, data, sig - 1, digest);
        for (i = 0; i < 32; i++) {
            expected[i * 2] = hex[digest[i] >> 4];
            expected[i * 2 + 1] = hex[digest[i] & 0x0F];
        }
        if (memcmp(expected, data + sig, 64) == 0 && json_is_object((const char *) data, sig - 1)) {
            result = new_bytes(env, data, sig - 1);
        }
    }
    free(data);
    return result;
}

/* ---------- com.baidu.virtualkey.sec.SecVirtualKeyData ---------- */

static int enc_ready = 0;
static int dec_ready = 0;
static uint8_t enc_secret[32];
static uint8_t dec_secret[32];

JNIEXPORT jint JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKeyData_init(JNIEnv *env, jobject self, jbyteArray key, jbyteArray cer) {
    size_t klen, clen;
    uint8_t *k = get_bytes(env, key, &klen);
    uint8_t *c = get_bytes(env, cer, &clen);
    int ret = -1;
    (void) self;
    if (k != NULL) {
        sha256(k, klen, enc_secret);
        enc_ready = 1;
        ret = 0;
    }
    if (c != NULL) {
        sha256(c, clen, dec_secret);
        dec_ready = 1;
        ret = 0;
    }
    free(k);
    free(c);
    return ret;
}

static jbyteArray transform(JNIEnv *env, jbyteArray input, int ready, const uint8_t secret[32]) {
    size_t len;
    uint8_t *data;
    jbyteArray result;
    if (!ready) return NULL;
    data = get_bytes(env, input, &len);
    if (data == NULL) return NULL;
    xor_keystream(secret, data, len);
    result = new_bytes(env, data, len);
    free(data);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKeyData_encryptBuffer(JNIEnv *env, jobject self, jbyteArray buffer) {
    (void) self;
    return transform(env, buffer, enc_ready, enc_secret);
}

JNIEXPORT jbyteArray JNICALL Java_com_baidu_virtualkey_sec_SecVirtualKeyData_decryptBuffer(JNIEnv *env, jobject self, jbyteArray cipher) {
    (void) self;
    return transform(env, cipher, dec_ready, dec_secret);
}
