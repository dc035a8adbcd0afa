// Stand-in for the unserved RongIM SDK (io.rong): the chat (IM) service is not available here.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group"),
        PUBLIC_SERVICE("public_service"),
        APP_PUBLIC_SERVICE("app_public_service"),
        SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The lower-case name used in conversation URIs, e.g. "private". */
        public String getName() {
            return name;
        }
    }
}
