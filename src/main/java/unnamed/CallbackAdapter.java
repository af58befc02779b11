/*
 * Adapts one untyped owner to three callback interfaces, and each callback casts owner to a
 * different type. onCommitContent needs a ContentEditText, apply needs a SessionApiClient and
 * onSuccess needs a FirebaseMessaging. An instance is meant for just the interface it is
 * registered as. Calling a method whose cast does not match the owner throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralrito.purecloud.android.session.api.CodeGrantResponse;

public final class CallbackAdapter implements OnSuccessListener, CommitListener, ApplyFunction {
    public final Object owner;

    public CallbackAdapter(Object holder) {
        owner = holder;
    }

    @Override
    public boolean onCommitContent(InputContentHolder inputContentInfoCompat, int i, Bundle bundle) {
        boolean grantUriPermissionForPackage = true;
        // When bit 1 of the flags is set, read permission for the content is requested first. A
        // failed request is logged and the commit is rejected with false. Otherwise the content
        // info is stored in a copy of the extras bundle, so the caller's bundle is not changed.
        if ((i & 1) != 0) {
            try {
                inputContentInfoCompat.impl.info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = inputContentInfoCompat.impl.info;
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentHolder.Impl contentInfo = inputContentInfoCompat.impl;
        // The clip holds a single item: the content URI, with the content's own description.
        ClipData clipData = new ClipData(contentInfo.info.getDescription(), new ClipData.Item(contentInfo.info.getContentUri()));
        TransformValue.Builder builder;
        // Both builder paths get the same clip and the same source value 2; only the builder type
        // depends on SDK 31.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new TransformValue.PlatformBuilder(clipData, 2);
        } else {
            TransformValue.CompatBuilder compatBuilder = new TransformValue.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.info.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when receiveContent returns null, which means nothing was handed back
        // unconsumed. Any leftover payload makes it false.
        if (ViewCompat.receiveContent((ContentEditText) owner, builder.build()) != null) {
            grantUriPermissionForPackage = false;
        }
        return grantUriPermissionForPackage;
    }

    @Override
    public Object apply(Object obj) {
        ReactiveSource directoryApiV2;
        CodeGrantResponse codeGrantResponse = (CodeGrantResponse) obj;
        SessionApiClient client = (SessionApiClient) owner;
        // The header value is the token type, a space, then the access token: type "T" and token
        // "x" give "T x".
        String authorization = StringConcat.concat(codeGrantResponse.getTokenType(), " ", codeGrantResponse.getAccessToken());
        // The APIs are created on first use, so directoryApi is not null when getSession is
        // called.
        if (client.directoryApi == null) {
            client.initApis();
        }
        directoryApiV2 = client.directoryApi.getSession(authorization);
        CodeGrantMapper mapper = new CodeGrantMapper(codeGrantResponse);
        // A null check: a null session source throws here, before any mapping is built.
        directoryApiV2.getClass();
        return new MappedObservable<>(directoryApiV2, mapper);
    }

    @Override
    public void onSuccess(Object result) {
        CloudMessage cloudMessage = (CloudMessage) result;
        com.google.firebase.messaging.a messagingState = FirebaseMessaging.l;
        ((FirebaseMessaging) owner).getClass();
        // A null message is ignored. Otherwise its id is marked before e() is called on the owner.
        if (cloudMessage != null) {
            String messageId = cloudMessage.y;
            MessageIds.mark(messageId);
            ((FirebaseMessaging) owner).e();
        }
    }
}
