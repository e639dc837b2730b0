/*
 * Stand-in for Realm Java's io.realm.RealmConfiguration and its Builder, part of the in-memory Realm
 * stand-in (Realm's native core can't load on a desktop JVM). The in-memory store has no file to
 * migrate and makes no UI-thread checks, so the builder's options change nothing.
 */
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        /**
         * Realm's Builder throws IllegalStateException before Realm.init has run, but this one
         * never does.
         */
        public Builder() {
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
