/*
 * Builds URLs through one two-argument lambda shared by two API clients and selected by kind. Kind
 * 0 builds a users path from a user id, and any other kind builds a management-unit path from a
 * management unit id. Both branches load the owner's basePath into the builder and record its
 * encoded path. They then set the endpoint path, merge the recorded base path with the new one,
 * and append the entries of expand as "expand" query parameters. Each call returns Unit.
 */
package unnamed;

import com.daldario.cloud.apis.UsersApiImpl;
import com.daldario.cloud.apis.WorkforceManagementApiImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UrlBuilderAction implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the owner's type. 0 casts owner to UsersApiImpl and any other value casts it to
     * WorkforceManagementApiImpl, so an owner of the wrong type fails with a ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final String id;
    /**
     * When null, no expand parameter is added at all.
     */
    public final List expand;

    public UrlBuilderAction(Object obj, String str, List list, int i) {
        this.kind = i;
        this.owner = obj;
        this.id = str;
        this.expand = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String basePath;
        io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) obj;
        io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) obj2;
        switch (this.kind) {
            case 0:
                UsersApiImpl usersApiImpl = (UsersApiImpl) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usersApiImpl, "this$0");
                String userId = this.id;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "$userId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                basePath = usersApiImpl.basePath;
                io.ktor.http.URLParserKt.takeFrom(url, basePath);
                // The encoded path is read before path() replaces the builder's segments with the
                // endpoint. This lets mergePaths receive both the base path and the new one.
                String userPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
                // For example, userId "42" gives "api/v2/users/42". A null id never reaches
                // concat, because the check above has already thrown.
                io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/users/".concat(userId)});
                HttpUtils.mergePaths(userPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
                io.ktor.http.ParametersBuilder userParameters = url.getParameters();
                List userExpand = this.expand;
                if (userExpand != null) {
                    Iterable userIterable = (Iterable) userExpand;
                    // The list is sized from the collection's size, or 10 when the iterable is not
                    // a Collection.
                    ArrayList userValues = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userIterable, 10));
                    Iterator userIterator = userIterable.iterator();
                    while (userIterator.hasNext()) {
                        // Each entry is cast to String, so a non-string entry throws a
                        // ClassCastException. toString on a String returns that same string.
                        userValues.add(((String) userIterator.next()).toString());
                    }
                    // appendAll puts every value under one key, so ["a","b"] gives
                    // expand=a&expand=b in the query.
                    userParameters.appendAll("expand", userValues);
                }
                return kotlin.Unit.INSTANCE;
            default:
                WorkforceManagementApiImpl workforceManagementApiImpl = (WorkforceManagementApiImpl) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workforceManagementApiImpl, "this$0");
                String managementUnitId = this.id;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managementUnitId, "$managementUnitId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                basePath = workforceManagementApiImpl.basePath;
                io.ktor.http.URLParserKt.takeFrom(url, basePath);
                String unitPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
                // For example, managementUnitId "mu1" gives
                // "api/v2/workforcemanagement/managementunits/mu1". The merge and expand steps
                // below match the users branch.
                io.ktor.http.URLBuilderKt.path(url, new String[]{"api/v2/workforcemanagement/managementunits/".concat(managementUnitId)});
                HttpUtils.mergePaths(unitPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
                io.ktor.http.ParametersBuilder unitParameters = url.getParameters();
                List unitExpand = this.expand;
                if (unitExpand != null) {
                    Iterable unitIterable = (Iterable) unitExpand;
                    ArrayList unitValues = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(unitIterable, 10));
                    Iterator unitIterator = unitIterable.iterator();
                    while (unitIterator.hasNext()) {
                        unitValues.add(((String) unitIterator.next()).toString());
                    }
                    unitParameters.appendAll("expand", unitValues);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
