package unnamed

/** The signed-in session, read when a request needs its access token; null when nobody is signed in. */
typealias AuthenticationData = () -> SessionHandle?
