// Stand-in for the shop's HTTP API: the answer to one path after /v2.0/.
package shopserver;

import com.google.gson.JsonObject;

public interface Handler {

    /** The JSON answer; throw a Refusal to answer code 1 with its message. */
    JsonObject handle(Request request);
}
