/*
 * Builds an immutable authorization request from an account and a scope set. The request always
 * gets SignInOptions.DEFAULT and an empty optional-API map. The nested Builder only declares
 * mutable fields, and the constructor does not read it.
 */
package unnamed;

import android.accounts.Account;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AuthRequest {
    public final Account account;
    public final Set requiredScopes;
    public final Map optionalApis;
    public final String clientClassName;
    public final SignInOptions signInOptions;
    public final Set allScopes;

    public AuthRequest(Account account, Set scopes, String clientPackageName, String clientClassName) {
        SignInOptions defaultOptions = SignInOptions.DEFAULT;
        this.account = account;
        // A null scope set becomes an empty set. Otherwise the caller's set is wrapped in an
        // unmodifiable view, so later changes the caller makes to that set still show through.
        requiredScopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        optionalApis = Collections.emptyMap();
        this.clientClassName = clientClassName;
        signInOptions = defaultOptions;
        // optionalApis was set to an empty map just above, so the loop body never runs and
        // allScopes ends up as a separate unmodifiable copy of the required scopes.
        Set scopeSet = new HashSet<>(requiredScopes);
        for (OptionalApiScopes apiScopes : (Collection<OptionalApiScopes>) optionalApis.values()) {
            scopeSet.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(scopeSet);
    }

    public static final class Builder {
        public Account account;
        public ScopeSet scopes;
        public String clientPackageName;
        public String clientClassName;
    }
}
