package app.note.core.presenter;

import app.note.core.contract.BasePresenter;

/**
 * The presenter type of the note screens. It holds no state and no screen creates one yet.
 */
public class ActivityPresenter implements BasePresenter {
}
