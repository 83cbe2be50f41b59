package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** Stand-in (PersistentCookieJar): the in-memory cookie store of a PersistentCookieJar. */
public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, each replacing a stored one with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
