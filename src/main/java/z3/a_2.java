package z3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** R8 lambda group of the app: {@code i} configures the Json that AttachmentStore keeps its records with. */
public final class a_2 {
    public static final Function1<JsonBuilder, Unit> i = builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    };

    private a_2() {
    }
}
