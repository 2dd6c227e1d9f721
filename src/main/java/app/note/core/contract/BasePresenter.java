package app.note.core.contract;

/**
 * What a note screen's presenter is. The note screens create none (createPresenter returns null);
 * the base activity keeps whatever it is given.
 */
public interface BasePresenter {
}
