package app.rating;

/**
 * The rate prompt as the presenter holds it.
 */
public interface RatePromptListener {
}
