package selection;

import androidx.lifecycle.ViewModel;

/**
 * View model of a bucket screen's content selection, resolved by TridenaryViewModelProvider. Its
 * only caller asks for the class and calls no member.
 */
public class SelectionViewModel extends ViewModel {
}
