package z3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** R8's lambda group; i is the builder of AttachmentStore's Json: unknown keys are ignored, as in CloudApi's. */
public final class a_2 implements Function1<JsonBuilder, Unit> {
    public static final a_2 i = new a_2();

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
