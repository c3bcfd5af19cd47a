package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** R8's name for kotlinx.serialization's map serializer with String keys (MapSerializer(String, value)). */
public class DecodeStrategy implements KSerializer {
    private final KSerializer map;

    public DecodeStrategy(KSerializer value) {
        this.map = encoding.MapSerializers.mapSerializer(value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return map.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return map.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        map.serialize(encoder, value);
    }
}
