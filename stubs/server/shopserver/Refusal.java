// Stand-in for the shop's HTTP API: a refused request, answered as {code:1, message}.
package shopserver;

public class Refusal extends RuntimeException {

    public Refusal(String message) {
        super(message);
    }
}
