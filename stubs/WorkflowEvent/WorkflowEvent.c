/*
 * Stand-in for the native library WorkflowEvent that the workflow engine loads
 * (telnerex.cte.workflow.EventMessage, ImpersonateUtil) and telnerex.qnet.sys.CVPassword. The real
 * library is not available; this one lets the engine run on this machine:
 *  - the registry is a text file, named by the environment variable WORKFLOW_REGISTRY
 *    (default ./WorkflowEvent.ini), of "[Section\Sub]" headers and "name=value" lines; names
 *    compare without case; setRegistryNumber writes the file back; WorkflowEvent.ini beside this
 *    file lists this machine as the engine's client: copy it to the folder the engine runs in;
 *  - events, alerts and debug lines are printed to standard error;
 *  - CVPassword keeps the text as it is (no cipher: passwords are stored in plain text).
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libWorkflowEvent.so WorkflowEvent.c
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

#define MAX_ENTRIES 1024
#define MAX_TEXT 1024

static char sections[MAX_ENTRIES][MAX_TEXT], names[MAX_ENTRIES][MAX_TEXT], values[MAX_ENTRIES][MAX_TEXT];
static int count = -1;

static const char *registry_file(void) {
    const char *f = getenv("WORKFLOW_REGISTRY");
    return f ? f : "WorkflowEvent.ini";
}

static void load(void) {
    char line[3 * MAX_TEXT], section[MAX_TEXT] = "";
    FILE *in;
    if (count >= 0) return;
    count = 0;
    if (!(in = fopen(registry_file(), "r"))) return;
    while (fgets(line, sizeof line, in) && count < MAX_ENTRIES) {
        char *eq;
        line[strcspn(line, "\r\n")] = 0;
        if (line[0] == '[') {
            char *end = strchr(line, ']');
            if (end) *end = 0;
            snprintf(section, sizeof section, "%s", line + 1);
        } else if ((eq = strchr(line, '=')) != NULL) {
            *eq = 0;
            snprintf(sections[count], MAX_TEXT, "%s", section);
            snprintf(names[count], MAX_TEXT, "%s", line);
            snprintf(values[count], MAX_TEXT, "%s", eq + 1);
            count++;
        }
    }
    fclose(in);
}

static void save(void) {
    FILE *out = fopen(registry_file(), "w");
    int i, j;
    if (!out) return;
    for (i = 0; i < count; i++) {
        for (j = 0; j < i && strcasecmp(sections[j], sections[i]) != 0; j++);
        if (j < i) continue;
        fprintf(out, "[%s]\n", sections[i]);
        for (j = i; j < count; j++)
            if (strcasecmp(sections[j], sections[i]) == 0) fprintf(out, "%s=%s\n", names[j], values[j]);
    }
    fclose(out);
}

static int find(const char *section, const char *name) {
    int i;
    load();
    for (i = 0; i < count; i++)
        if (strcasecmp(sections[i], section) == 0 && strcasecmp(names[i], name) == 0) return i;
    return -1;
}

/* Copies a Java string into buf (at most MAX_TEXT bytes); a null string gives "". */
static char *text(JNIEnv *env, jstring s, char *buf) {
    const char *c;
    buf[0] = 0;
    if (s == NULL) return buf;
    c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(buf, MAX_TEXT, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return buf;
}

static const char *lookup(JNIEnv *env, jstring section, jstring name) {
    char s[MAX_TEXT], n[MAX_TEXT];
    int i = find(text(env, section, s), text(env, name, n));
    return i < 0 ? NULL : values[i];
}

JNIEXPORT jboolean JNICALL Java_telnerex_cte_workflow_EventMessage_initialize(JNIEnv *env, jobject self, jstring name) {
    load();
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_telnerex_cte_workflow_EventMessage_formatMessage(JNIEnv *env, jobject self, jlong id, jint locale, jstring args) {
    char a[MAX_TEXT], out[2 * MAX_TEXT];
    snprintf(out, sizeof out, "message %lld: %s", (long long) id, text(env, args, a));
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jboolean JNICALL Java_telnerex_cte_workflow_EventMessage_sendAlert(JNIEnv *env, jobject self, jstring alert) {
    char a[MAX_TEXT];
    fprintf(stderr, "alert: %s\n", text(env, alert, a));
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_telnerex_cte_workflow_EventMessage_generateEvent(JNIEnv *env, jobject self, jint severity, jlong id, jint jobId, jstring args) {
    char a[MAX_TEXT];
    fprintf(stderr, "event %lld (severity %d, job %d): %s\n", (long long) id, severity, jobId, text(env, args, a));
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_telnerex_cte_workflow_EventMessage_setPort(JNIEnv *env, jobject self, jlong port) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_telnerex_cte_workflow_EventMessage_debugLog(JNIEnv *env, jobject self, jstring file, jlong jobId, jint level, jlong thread, jstring line) {
    char l[MAX_TEXT];
    fprintf(stderr, "%s\n", text(env, line, l));
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_telnerex_cte_workflow_EventMessage_getRegistryNumber(JNIEnv *env, jobject self, jstring section, jstring name, jlong def) {
    const char *v = lookup(env, section, name);
    char buf[32];
    if (v) return (*env)->NewStringUTF(env, v);
    snprintf(buf, sizeof buf, "%lld", (long long) def);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jboolean JNICALL Java_telnerex_cte_workflow_EventMessage_setRegistryNumber(JNIEnv *env, jobject self, jstring section, jstring name, jlong value) {
    char s[MAX_TEXT], n[MAX_TEXT];
    int i = find(text(env, section, s), text(env, name, n));
    if (i < 0) {
        if (count >= MAX_ENTRIES) return JNI_FALSE;
        i = count++;
        snprintf(sections[i], MAX_TEXT, "%s", s);
        snprintf(names[i], MAX_TEXT, "%s", n);
    }
    snprintf(values[i], MAX_TEXT, "%lld", (long long) value);
    save();
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_telnerex_cte_workflow_EventMessage_getRegistryString(JNIEnv *env, jobject self, jstring section, jstring name, jstring def) {
    const char *v = lookup(env, section, name);
    return v ? (*env)->NewStringUTF(env, v) : def;
}

/* The names of the sections directly below the given one; a leading "~" is ignored. */
JNIEXPORT jobjectArray JNICALL Java_telnerex_cte_workflow_EventMessage_getRegistryChildKeys(JNIEnv *env, jobject self, jstring parent) {
    char p[MAX_TEXT], *key;
    const char *found[MAX_ENTRIES];
    int i, j, n = 0;
    size_t len;
    jobjectArray result;
    key = text(env, parent, p);
    if (key[0] == '~') key++;
    len = strlen(key);
    load();
    for (i = 0; i < count; i++) {
        const char *child = sections[i] + len + 1;
        if (strncasecmp(sections[i], key, len) != 0 || sections[i][len] != '\\' || strchr(child, '\\')) continue;
        for (j = 0; j < n && strcasecmp(found[j], child) != 0; j++);
        if (j == n) found[n++] = child;
    }
    result = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (i = 0; i < n; i++) (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, found[i]));
    return result;
}

static jstring registry_value(JNIEnv *env, const char *section, const char *name) {
    int i = find(section, name);
    return (*env)->NewStringUTF(env, i < 0 ? "" : values[i]);
}

JNIEXPORT jstring JNICALL Java_telnerex_cte_workflow_ImpersonateUtil_findCommServerHostName(JNIEnv *env, jobject self) {
    return registry_value(env, "CommServe", "sCSHOSTNAME");
}

JNIEXPORT jstring JNICALL Java_telnerex_cte_workflow_ImpersonateUtil_findCommServerClientName(JNIEnv *env, jobject self) {
    return registry_value(env, "CommServe", "sCSCLIENTNAME");
}

JNIEXPORT jstring JNICALL Java_telnerex_qnet_sys_CVPassword_encrypt(JNIEnv *env, jobject self, jstring s) { return s; }
JNIEXPORT jstring JNICALL Java_telnerex_qnet_sys_CVPassword_encryptv5(JNIEnv *env, jobject self, jstring s) { return s; }
JNIEXPORT jstring JNICALL Java_telnerex_qnet_sys_CVPassword_decrypt(JNIEnv *env, jobject self, jstring s) { return s; }
JNIEXPORT jstring JNICALL Java_telnerex_qnet_sys_CVPassword_encryptStrong(JNIEnv *env, jobject self, jstring s, jstring key) { return s; }
