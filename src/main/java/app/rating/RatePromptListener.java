package app.rating;

/**
 * A marker interface of the rate prompt; only RatePrompt implements it.
 */
public interface RatePromptListener {
}
