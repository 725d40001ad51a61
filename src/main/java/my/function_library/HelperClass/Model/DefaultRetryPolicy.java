package my.function_library.HelperClass.Model;

/**
 * Combines Volley's policy with the local RetryPolicy so it can be passed where either type is
 * expected.
 */
public class DefaultRetryPolicy  extends com.android.volley.DefaultRetryPolicy implements RetryPolicy{

    /**
     * Constructs a new retry policy using the default timeouts.
     */
    public DefaultRetryPolicy() {
    }

    /**
     * Constructs a new retry policy.
     *
     * @param initialTimeoutMs  The initial timeout for the policy.
     * @param maxNumRetries     The maximum number of retries.
     * @param backoffMultiplier Backoff multiplier for the policy.
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        // The arguments go unchanged to Volley's policy.
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
