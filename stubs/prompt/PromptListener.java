// Stand-in for a Google Mobile Ads SDK internal (JS dialog listener): used only as a type.
package prompt;

public interface PromptListener {
}
