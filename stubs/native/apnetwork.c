/* Stand-in for the native agent library libapnetwork (the VPN engine behind org.dortazo.jni.JNILibFade), for host JVM tests. */
#define _GNU_SOURCE /* asprintf */
#include <jni.h>
#include <netdb.h>
#include <netinet/in.h>
#include <poll.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

/* ---- minimal JSON scanning: enough to pick top-level members of an object ---- */

static const char *skip_ws(const char *p)
{
    while (*p == ' ' || *p == '\t' || *p == '\r' || *p == '\n')
        p++;
    return p;
}

/* p at '"': returns the position after the closing quote. */
static const char *skip_string(const char *p)
{
    for (p++; *p && *p != '"'; p++)
        if (*p == '\\' && p[1])
            p++;
    return *p ? p + 1 : p;
}

/* Returns the position just after the value starting at p. */
static const char *skip_value(const char *p)
{
    int depth = 0;
    if (*p == '"')
        return skip_string(p);
    while (*p) {
        if (*p == '"') {
            p = skip_string(p);
            continue;
        }
        if (*p == '{' || *p == '[')
            depth++;
        else if (*p == '}' || *p == ']') {
            if (depth == 0)
                return p;
            if (--depth == 0)
                return p + 1;
        } else if (depth == 0 && (*p == ',' || *p == ' ' || *p == '\r' || *p == '\n' || *p == '\t'))
            return p;
        p++;
    }
    return p;
}

/* Finds member `key` of the object at obj; sets *end and returns the value start, or NULL. */
static const char *find_member(const char *obj, const char *key, const char **end)
{
    size_t klen = strlen(key);
    const char *p = skip_ws(obj);
    if (*p != '{')
        return NULL;
    p = skip_ws(p + 1);
    while (*p == '"') {
        const char *k = p + 1, *v;
        p = skip_string(p);
        int match = (size_t) (p - 1 - k) == klen && strncmp(k, key, klen) == 0;
        p = skip_ws(p);
        if (*p != ':')
            return NULL;
        v = skip_ws(p + 1);
        p = skip_value(v);
        if (match) {
            *end = p;
            return v;
        }
        p = skip_ws(p);
        if (*p != ',')
            return NULL;
        p = skip_ws(p + 1);
    }
    return NULL;
}

static long member_long(const char *obj, const char *key)
{
    const char *end, *v = find_member(obj, key, &end);
    return v ? strtol(v, NULL, 10) : 0;
}

/* ---- nativeJsonrpc ---- */

static pthread_mutex_t spox_lock = PTHREAD_MUTEX_INITIALIZER;
static long spox_port, spox_limit;

static int notify(JNIEnv *env, jclass cls, const char *json)
{
    jmethodID mid = (*env)->GetStaticMethodID(env, cls, "jniOnJsonNotify", "(Ljava/lang/String;)V");
    jstring s;
    if (mid == NULL)
        return -1;
    s = (*env)->NewStringUTF(env, json);
    if (s == NULL)
        return -1;
    (*env)->CallStaticVoidMethod(env, cls, mid, s);
    (*env)->DeleteLocalRef(env, s);
    return (*env)->ExceptionCheck(env) ? -1 : 0;
}

JNIEXPORT jint JNICALL Java_org_dortazo_jni_JNILibFade_nativeJsonrpc(JNIEnv *env, jclass cls, jstring command, jbyteArray buffer, jint length)
{
    const char *req, *m, *mend, *params, *pend;
    char method[64] = "";
    char *reply = NULL;
    int n = -1;

    req = (*env)->GetStringUTFChars(env, command, NULL);
    if (req == NULL)
        return -1;
    m = find_member(req, "method", &mend);
    if (m != NULL && *m == '"' && mend - m - 2 < (long) sizeof method)
        snprintf(method, sizeof method, "%.*s", (int) (mend - m - 2), m + 1);
    params = find_member(req, "params", &pend);
    if (params == NULL || *params != '{') {
        params = "{}";
        pend = params + 2;
    }

    if (strcmp(method, "fade_start") == 0) {
        if (notify(env, cls, "{\"topic\":\"agent_tunnel_start\",\"content\":{}}") == 0
                && notify(env, cls, "{\"topic\":\"agent_session_state\",\"content\":{\"session_state\":\"online\"}}") == 0)
            n = asprintf(&reply, "{\"jsonrpc\":\"2.0\",\"result\":{}}");
    } else if (strcmp(method, "fade_stop") == 0) {
        n = asprintf(&reply, "{\"jsonrpc\":\"2.0\",\"result\":{}}");
    } else if (strcmp(method, "fade_spox_control") == 0) {
        pthread_mutex_lock(&spox_lock);
        spox_port = member_long(params, "port");
        spox_limit = member_long(params, "limit");
        pthread_mutex_unlock(&spox_lock);
        n = asprintf(&reply, "{\"jsonrpc\":\"2.0\",\"result\":{}}");
    } else if (strcmp(method, "fade_spox_stat") == 0) {
        pthread_mutex_lock(&spox_lock);
        n = asprintf(&reply, "{\"jsonrpc\":\"2.0\",\"result\":{\"port\":%ld,\"limit\":%ld}}", spox_port, spox_limit);
        pthread_mutex_unlock(&spox_lock);
    } else if (strcmp(method, "sys_log_flush") == 0 || strcmp(method, "fade_execute") == 0
            || strcmp(method, "fade_gateway_reset") == 0) {
        n = asprintf(&reply, "{\"jsonrpc\":\"2.0\",\"result\":%.*s}", (int) (pend - params), params);
    } else {
        n = asprintf(&reply, "{\"jsonrpc\":\"2.0\",\"error\":{\"code\":-32601,\"message\":\"Method not found\"}}");
    }
    (*env)->ReleaseStringUTFChars(env, command, req);

    /* A reply larger than the buffer is reported by its length and not written. */
    if (n > 0 && n <= length)
        (*env)->SetByteArrayRegion(env, buffer, 0, n, (const jbyte *) reply);
    if (n < 0)
        reply = NULL;
    free(reply);
    return n;
}

/* ---- nativeProxyPort: HTTP proxy on [::1] ---- */

static int send_all(int fd, const char *p, size_t n)
{
    while (n > 0) {
        ssize_t k = send(fd, p, n, MSG_NOSIGNAL);
        if (k <= 0)
            return -1;
        p += k;
        n -= (size_t) k;
    }
    return 0;
}

static int dial(const char *host, const char *port)
{
    struct addrinfo hints, *res, *ai;
    int fd = -1;
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &res) != 0)
        return -1;
    for (ai = res; ai != NULL; ai = ai->ai_next) {
        fd = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
        if (fd < 0)
            continue;
        if (connect(fd, ai->ai_addr, ai->ai_addrlen) == 0)
            break;
        close(fd);
        fd = -1;
    }
    freeaddrinfo(res);
    return fd;
}

/* Copies both ways; an end of stream on one side half-closes the other. */
static void relay(int a, int b)
{
    int fds[2] = { a, b }, open[2] = { 1, 1 };
    char buf[16384];
    while (open[0] || open[1]) {
        struct pollfd pf[2];
        int i;
        for (i = 0; i < 2; i++) {
            pf[i].fd = open[i] ? fds[i] : -1;
            pf[i].events = POLLIN;
            pf[i].revents = 0;
        }
        if (poll(pf, 2, -1) < 0)
            return;
        for (i = 0; i < 2; i++) {
            ssize_t k;
            if (!open[i] || pf[i].revents == 0)
                continue;
            k = recv(fds[i], buf, sizeof buf, 0);
            if (k <= 0) {
                open[i] = 0;
                shutdown(fds[1 - i], SHUT_WR);
                if (k < 0)
                    return;
            } else if (send_all(fds[1 - i], buf, (size_t) k) < 0) {
                return;
            }
        }
    }
}

/* Splits "host:port" or "[v6]:port" in place; returns 0 on success. */
static int split_host(char *target, char **host, char **port)
{
    char *c;
    if (*target == '[') {
        c = strchr(target, ']');
        if (c == NULL || c[1] != ':')
            return -1;
        *c = '\0';
        *host = target + 1;
        *port = c + 2;
        return 0;
    }
    c = strrchr(target, ':');
    if (c == NULL)
        return -1;
    *c = '\0';
    *host = target;
    *port = c + 1;
    return 0;
}

static void *serve(void *arg)
{
    static const char ok[] = "HTTP/1.1 200 Connection established\r\n\r\n";
    static const char bad[] = "HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
    int client = (int) (intptr_t) arg, origin = -1;
    char req[8192], line[1024], *sp, *target, *end, *host, *port;
    size_t len = 0;
    char *head_end = NULL;

    /* Read the request head (up to the blank line). */
    while (head_end == NULL && len < sizeof req - 1) {
        ssize_t k = recv(client, req + len, sizeof req - 1 - len, 0);
        if (k <= 0)
            break;
        len += (size_t) k;
        req[len] = '\0';
        head_end = strstr(req, "\r\n\r\n");
    }
    if (head_end == NULL)
        goto fail;

    end = strstr(req, "\r\n");
    if ((size_t) (end - req) >= sizeof line)
        goto fail;
    memcpy(line, req, (size_t) (end - req));
    line[end - req] = '\0';
    sp = strchr(line, ' ');
    if (sp == NULL)
        goto fail;
    *sp = '\0';
    target = sp + 1;
    sp = strchr(target, ' ');          /* optional HTTP version */
    if (sp != NULL)
        *sp = '\0';

    if (strcmp(line, "CONNECT") == 0) {
        size_t rest = len - (size_t) (head_end + 4 - req);
        if (split_host(target, &host, &port) != 0 || (origin = dial(host, port)) < 0)
            goto fail;
        if (send_all(client, ok, sizeof ok - 1) < 0
                || (rest > 0 && send_all(origin, head_end + 4, rest) < 0))
            goto done;
    } else if (strncmp(target, "http://", 7) == 0) {
        host = target + 7;
        sp = strchr(host, '/');
        if (sp != NULL)
            *sp = '\0';
        port = "80";
        if (*host == '[') {
            sp = strchr(host, ']');
            if (sp == NULL)
                goto fail;
            *sp = '\0';
            if (sp[1] == ':')
                port = sp + 2;
            host++;
        } else if ((sp = strchr(host, ':')) != NULL) {
            *sp = '\0';
            port = sp + 1;
        }
        if ((origin = dial(host, port)) < 0)
            goto fail;
        if (send_all(origin, req, len) < 0)   /* the request as received */
            goto done;
    } else {
        goto fail;
    }
    relay(client, origin);
    goto done;
fail:
    send_all(client, bad, sizeof bad - 1);
done:
    if (origin >= 0)
        close(origin);
    close(client);
    return NULL;
}

static int listen_fd = -1, listen_port = -1;
static pthread_once_t listen_once = PTHREAD_ONCE_INIT;

static void *accept_loop(void *arg)
{
    (void) arg;
    for (;;) {
        pthread_t t;
        int c = accept(listen_fd, NULL, NULL);
        if (c < 0)
            continue;
        if (pthread_create(&t, NULL, serve, (void *) (intptr_t) c) != 0)
            close(c);
        else
            pthread_detach(t);
    }
    return NULL;
}

static void start_proxy(void)
{
    struct sockaddr_in6 sa;
    socklen_t sl = sizeof sa;
    pthread_t t;
    int fd = socket(AF_INET6, SOCK_STREAM, 0);
    if (fd < 0)
        return;
    memset(&sa, 0, sizeof sa);
    sa.sin6_family = AF_INET6;
    sa.sin6_addr = in6addr_loopback;
    if (bind(fd, (struct sockaddr *) &sa, sizeof sa) != 0 || listen(fd, 64) != 0
            || getsockname(fd, (struct sockaddr *) &sa, &sl) != 0) {
        close(fd);
        return;
    }
    listen_fd = fd;
    if (pthread_create(&t, NULL, accept_loop, NULL) != 0) {
        close(fd);
        return;
    }
    pthread_detach(t);
    listen_port = ntohs(sa.sin6_port);
}

JNIEXPORT jint JNICALL Java_org_dortazo_jni_JNILibFade_nativeProxyPort(JNIEnv *env, jclass cls)
{
    pthread_once(&listen_once, start_proxy);
    return listen_port;
}

/* ---- no-ops ---- */

JNIEXPORT void JNICALL Java_org_dortazo_jni_JNILibFade_nativeWriteLog(JNIEnv *env, jclass cls, jstring content)
{
}

JNIEXPORT void JNICALL Java_org_dortazo_jni_JNILibFade_nativeDivertTcp(JNIEnv *env, jclass cls, jstring listenIp, jint listenPort, jstring originIp, jint originPort)
{
}
