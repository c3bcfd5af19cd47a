/*
 * Turns an index into a mapped list element. m unboxes its argument as a Number, and mapItem reads
 * that position from items and returns what mapper gives for it. Every variant follows the same
 * path, so variant does not change the result.
 */
package app.chat2;

import java.util.List;

public final class ListItemMapper extends p4.i_2 implements o4.c_2 {
    public final int variant;
    public final o4.c_2 mapper;
    public final List items;

    public ListItemMapper(SessionLambda mapper, List items, int variant) {
        super(1);
        this.variant = variant;
        this.mapper = mapper;
        this.items = items;
    }

    /**
     * List.get throws IndexOutOfBoundsException for a negative index or one at or past
     * items.size(); for index 2 on a three-element list, mapper receives the third element.
     */
    public final Object mapItem(int index) {
        int variant = this.variant;
        o4.c_2 mapper = this.mapper;
        List items = this.items;
        switch (variant) {
            case 0:
                return mapper.m(items.get(index));
            case 1:
                return mapper.m(items.get(index));
            case 2:
                return mapper.m(items.get(index));
            case 3:
                return mapper.m(items.get(index));
            case 4:
                return mapper.m(items.get(index));
            default:
                return mapper.m(items.get(index));
        }
    }

    @Override
    public final Object m(Object value) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return mapItem(((Number) value).intValue());
            case 1:
                return mapItem(((Number) value).intValue());
            case 2:
                return mapItem(((Number) value).intValue());
            case 3:
                return mapItem(((Number) value).intValue());
            case 4:
                return mapItem(((Number) value).intValue());
            default:
                return mapItem(((Number) value).intValue());
        }
    }
}
