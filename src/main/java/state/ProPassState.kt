package state

/**
 * Outcome of the pro pass ("all access") check that HomeActivity starts after sign-in.
 */
sealed class ProPassState {
    object AllAccessGranted : ProPassState()

    data class Loading(val isLoading: Boolean) : ProPassState()

    object NotPro : ProPassState()

    object AlreadyUsed : ProPassState()

    object Error : ProPassState()

    object Offline : ProPassState()
}
