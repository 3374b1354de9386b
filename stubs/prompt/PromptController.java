// Stand-in for a Google Mobile Ads SDK internal (JS dialog controller): only the members this code reads.
package prompt;

public final class PromptController {
    public Object listener;
}
