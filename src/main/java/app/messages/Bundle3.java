/*
 * Holds a protobuf message made of a repeated list of DeviceInfo messages (field 1) and a label
 * string (field 2). Its method a follows the same dispatch as the other messages here. Parsing
 * appends one element per field-1 occurrence, replacing the list with a copy from e0_2.e first
 * when needed. Size and write walk the list in order and then handle the label. The Builder has no
 * setters.
 */
package app.messages;

import com.google.protobuf.e0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;
import com.google.protobuf.y_2;
import java.io.IOException;

public final class Bundle3 extends com.google.protobuf.e0_2<Bundle3, Bundle3.Builder> implements com.google.protobuf.v0_2 {
    private static final Bundle3 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.e0_2.b_2 PARSER = null;
    private String label_ = "";
    /**
     * Starts as the list from e0_2.b(). Before the parser adds to it, the list is replaced by
     * e0_2.e(items_) whenever items_.x() returns false.
     */
    private com.google.protobuf.i0_2.b_2<DeviceInfo> items_ = com.google.protobuf.e0_2.b();

    private Bundle3() {
    }

    // Handles the message operation selected by the method ordinal.
    @Override // com.google.protobuf.e0_2
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (androidx.profileinstaller.h_2.b(method)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                e0_2.i_2 visitor = (e0_2.i_2) arg0;
                Bundle3 other = (Bundle3) arg1;
                // The list is combined through visitor.h. The label uses its non-empty test as the
                // presence flag.
                this.items_ = visitor.h(this.items_, other.items_);
                this.label_ = visitor.g(this.label_, !this.label_.isEmpty(), other.label_, !other.label_.isEmpty());
                return this;
            case 2:
                k_2 input = (k_2) arg0;
                y_2 extensionRegistry = (y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.u();
                        if (tag != 0) {
                            // Tag 10 is field 1, length-delimited. Each occurrence appends one
                            // parsed DeviceInfo, so elements keep wire order and repeats are kept.
                            if (tag == 10) {
                                if (!this.items_.x()) {
                                    this.items_ = com.google.protobuf.e0_2.e(this.items_);
                                }
                                this.items_.add(input.j(DeviceInfo.parser(), extensionRegistry));
                                continue;
                            }
                            if (tag == 18) {
                                this.label_ = input.t();
                                continue;
                            }
                            if (input.y(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.j0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        com.google.protobuf.j0_2 exception = new com.google.protobuf.j0_2(e2.getMessage());
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case 3:
                // Case 3 calls b on items_ before returning null. label_ needs no handling here.
                this.items_.b();
                return null;
            case 4:
                return new Bundle3();
            case 5:
                return new Builder(0);
            case 6:
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (Bundle3.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.e0_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        Bundle3 bundle3 = new Bundle3();
        DEFAULT_INSTANCE = bundle3;
        bundle3.d();
    }

    public static Bundle3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends e0_2.a_2<Bundle3, Builder> implements com.google.protobuf.v0_2 {
        Builder(int ignored) {
            this();
        }

        private Builder() {
            super(Bundle3.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.b;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Each element counts as its own field-1 entry, so an empty list adds 0 and three elements
        // add three separate sized entries.
        for (int index = 0; index < this.items_.size(); index++) {
            size += l_2.p(1, this.items_.get(index));
        }
        if (!this.label_.isEmpty()) {
            size += l_2.q(2, this.label_);
        }
        this.b = size;
        return size;
    }

    @Override
    public final void writeTo(l_2 output) throws IOException {
        for (int index = 0; index < this.items_.size(); index++) {
            output.K(1, this.items_.get(index));
        }
        // The items are already written, so an empty label ends the output with just the list
        // entries.
        if (this.label_.isEmpty()) {
            return;
        }
        output.O(2, this.label_);
    }
}
