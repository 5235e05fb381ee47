/*
 * Defines three protocol buffer message types, client_session, action_log and error_log, each
 * built from an immutable message class, a mutable Builder and a read-only interface that both
 * implement. A message is made in one of two ways: its private constructor reads tags from a
 * CodedInputStream (reached through PARSER and the parseFrom overloads), or a Builder collects
 * values through setters and produces a message with build or buildPartial. In every class an int
 * bitField0_ records which fields were explicitly present, and that presence, not the stored
 * value, drives isInitialized, writeTo, getSerializedSize and mergeFrom. String fields are held as
 * Object and switch lazily between String and ByteString, depending on which getter was called
 * last. The static block at the bottom parses an embedded file descriptor and fills the descriptor
 * and accessor-table fields that the message classes return for reflection.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the three message types and their shared descriptor state. Its private constructor
 * keeps outside code from creating instances. Its static initializer at the end of the class must
 * have run before any nested getDescriptor or internalGetFieldAccessorTable call returns a usable
 * value; referring to those static fields from a nested class starts that initialization.
 */
public final class MobileAnalysis {
  private MobileAnalysis() {}
  /**
   * The body is empty, so the registry passed in is left unchanged whatever it holds.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-side contract shared by client_session and client_session.Builder, so callers can read a
   * finished message or a builder still being filled through one type. Each string field offers a
   * String getter, a ByteString getter for the UTF-8 bytes and a has-method for presence; channel
   * and userId offer only the int getter and the has-method.
   */
  public interface client_sessionOrBuilder extends
      MessageOrBuilder {

    String getAppkey();
    ByteString
        getAppkeyBytes();
    boolean hasAppkey();

    String getUuid();
    ByteString
        getUuidBytes();
    boolean hasUuid();

    String getSessionid();
    ByteString
        getSessionidBytes();
    boolean hasSessionid();

    int getChannel();
    boolean hasChannel();

    String getAppVersion();
    ByteString
        getAppVersionBytes();
    boolean hasAppVersion();

    String getDeviceInfo();
    ByteString
        getDeviceInfoBytes();
    boolean hasDeviceInfo();

    int getUserId();
    boolean hasUserId();

    String getDatetime();
    ByteString
        getDatetimeBytes();
    boolean hasDatetime();
  }
  /**
   * Immutable message with eight fields, all of which isInitialized requires. After construction,
   * presence bits and values change only in representation: a getter may swap a field between
   * ByteString and String, but what is read and written stays the same.
   */
  public  static final class client_session extends
      GeneratedMessage
      implements client_sessionOrBuilder {
    /**
     * Used by Builder.buildPartial. This constructor takes only the unknown fields; buildPartial
     * assigns every field and the presence bits directly after it returns.
     */
    private client_session(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create defaultInstance. It leaves the string fields null, and the static block
     * at the end of this class later calls initFields on that instance so its getters return ""
     * and 0.
     */
    private client_session(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message: bitField0_ stays 0, so every has-method returns false and
     * isInitialized returns false for it. mergeFrom compares against this exact instance to skip
     * work.
     */
    private static final client_session defaultInstance = new client_session(true);
    public static client_session getDefaultInstance() {
      return defaultInstance;
    }

    public client_session getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds every field whose tag the parsing switch did not recognise, in the order read, so
     * writeTo and getSerializedSize can emit those fields again after the known ones.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream until end of input or an end-group tag. Fields come in any
     * order; for each recognised tag the value replaces any earlier value for that field, so when
     * a field appears twice the last occurrence wins. Only InvalidProtocolBufferException leaves
     * this constructor, and it always carries this partly filled object.
     */
    private client_session(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop so that fields missing from the input read as "" or 0 instead of
      // null; the presence bits stay clear for them.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as (number << 3) | type. For example,
          // field 1 with wire type 2 (length-delimited) gives tag 10, and field 4 with wire type 0
          // (varint) gives tag 32.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is used up, which ends the message normally.
            case 0:
              done = true;
              break;
            // Java matches case labels by value, so placing default first does not change
            // dispatch. Any tag not listed below, including a known field number sent with an
            // unexpected wire type, goes here. For example, appkey written as a varint has tag 8
            // rather than 10, so it is kept as an unknown field and hasAppkey stays false.
            // parseUnknownField returns false on an end-group tag, which stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. The raw bytes are stored as ByteString without
            // a UTF-8 check; getAppkey decodes them lazily on first read.
            case 10: {
              bitField0_ |= 0x00000001;
              appkey_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              uuid_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              sessionid_ = input.readBytes();
              break;
            }
            // Tag 32 is field 4 with varint wire type. readInt32 returns the low 32 bits, so a
            // negative channel written as a ten-byte sign-extended varint comes back as the same
            // negative int.
            case 32: {
              bitField0_ |= 0x00000008;
              channel_ = input.readInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              appVersion_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              deviceInfo_ = input.readBytes();
              break;
            }
            // Tag 56 is (7 << 3) | 0, the varint-encoded userId.
            case 56: {
              bitField0_ |= 0x00000040;
              userId_ = input.readInt32();
              break;
            }
            // Tag 66 is (8 << 3) | 2, the length-delimited datetime string.
            case 66: {
              bitField0_ |= 0x00000080;
              datetime_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this half-built object lets Builder.mergeFrom(CodedInputStream, ...) recover
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Stream failures other than protocol errors are rewrapped here, so callers only ever
        // catch InvalidProtocolBufferException from this constructor.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on both exception paths before the exception propagates, so the
        // final unknownFields field is assigned exactly once in every case, and the unfinished
        // message handed to the caller already has the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer static initializer picked as message type 0; it is
     * null if read before that initializer has run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MobileAnalysis.internal_static_mobile_analysis_client_session_descriptor;
    }

    /**
     * Binds the accessor names listed in the outer static block to this class and its Builder the
     * first time reflection needs them; later calls return the same table.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MobileAnalysis.internal_static_mobile_analysis_client_session_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              client_session.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below delegates to this parser.
     * parsePartialFrom does not check required fields; AbstractParser's parseFrom methods call it
     * and then reject a result whose isInitialized is false.
     */
    public static Parser<client_session> PARSER =
        new AbstractParser<client_session>() {
      public client_session parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new client_session(input, extensionRegistry);
      }
    };

    @Override
    public Parser<client_session> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits, one per field in declaration order: 0x01 appkey, 0x02 uuid, 0x04 sessionid,
     * 0x08 channel, 0x10 appVersion, 0x20 deviceInfo, 0x40 userId, 0x80 datetime. A set bit means
     * the field was read or set, even if its value equals the default.
     */
    private int bitField0_;
    public static final int APPKEY_FIELD_NUMBER = 1;
    /**
     * Holds either a ByteString, straight from parsing, or a String, after getAppkey decoded valid
     * bytes or after a Builder supplied one.
     */
    private Object appkey_;

    /**
     * Tests presence only: a field explicitly set to "" still reports true, while a field never
     * set reports false even though getAppkey returns "".
     */
    public boolean hasAppkey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the stored String directly. Otherwise the bytes are decoded as UTF-8 on each call
     * until a decode succeeds on valid input, after which the decoded String replaces the bytes.
     */
    public String getAppkey() {
      Object ref = appkey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The String is cached only for valid UTF-8. Invalid bytes stay as the ByteString, so
        // getAppkeyBytes, writeTo and getSerializedSize keep using the exact bytes that were read,
        // while each getAppkey call decodes them again.
        if (bs.isValidUtf8()) {
          appkey_ = s;
        }
        return s;
      }
    }
    /**
     * Mirror of getAppkey: a String value is encoded to UTF-8 once and the ByteString replaces it,
     * so repeated serialization does not encode again.
     */
    public ByteString
        getAppkeyBytes() {
      Object ref = appkey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appkey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private Object uuid_;

    /**
     * Tests bit 0x02, the second field in declaration order.
     */
    public boolean hasUuid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decoding as getAppkey: the decoded text replaces the bytes only when they are
     * valid UTF-8.
     */
    public String getUuid() {
      Object ref = uuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          uuid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getUuidBytes() {
      Object ref = uuid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        uuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SESSIONID_FIELD_NUMBER = 3;
    private Object sessionid_;

    /**
     * Tests bit 0x04; this bit is set by tag 26 during parsing.
     */
    public boolean hasSessionid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getSessionid() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionidBytes() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sessionid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CHANNEL_FIELD_NUMBER = 4;
    private int channel_;

    /**
     * Lets callers tell an explicit channel of 0 from an absent one, since getChannel returns 0 in
     * both cases.
     */
    public boolean hasChannel() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getChannel() {
      return channel_;
    }

    public static final int APP_VERSION_FIELD_NUMBER = 5;
    private Object appVersion_;

    /**
     * Tests bit 0x10, which tag 42 sets during parsing.
     */
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getAppVersion() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appVersion_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAppVersionBytes() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DEVICE_INFO_FIELD_NUMBER = 6;
    private Object deviceInfo_;

    /**
     * Tests bit 0x20, which tag 50 sets during parsing.
     */
    public boolean hasDeviceInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getDeviceInfo() {
      Object ref = deviceInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceInfo_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDeviceInfoBytes() {
      Object ref = deviceInfo_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        deviceInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USER_ID_FIELD_NUMBER = 7;
    private int userId_;

    /**
     * Tests bit 0x40; a userId of 0 that was present in the input still reports true.
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getUserId() {
      return userId_;
    }

    public static final int DATETIME_FIELD_NUMBER = 8;
    private Object datetime_;

    /**
     * Tests bit 0x80, the highest bit this message uses.
     */
    public boolean hasDatetime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getDatetime() {
      Object ref = datetime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          datetime_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDatetimeBytes() {
      Object ref = datetime_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        datetime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Puts every field at its default without touching bitField0_. The parsing constructor and the
     * static block call it.
     */
    private void initFields() {
      appkey_ = "";
      uuid_ = "";
      sessionid_ = "";
      channel_ = 0;
      appVersion_ = "";
      deviceInfo_ = "";
      userId_ = 0;
      datetime_ = "";
    }
    /**
     * Caches the result of isInitialized: -1 means not yet computed, 0 means a required field is
     * missing, 1 means all are present. Caching holds because presence bits do not change after
     * construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Requires all eight presence bits and returns false at the first missing one, checking in
     * field-number order. Example: a message parsed from input holding only appkey and uuid fails
     * at hasSessionid.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasAppkey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUuid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasChannel()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAppVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDeviceInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDatetime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in ascending field-number order, then appends the unknown fields.
     * Absent fields are skipped even though they hold "" or 0, so output size depends on presence,
     * not value.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The result is discarded; the call only fills memoizedSerializedSize before any bytes are
      // written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getAppkeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getSessionidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Writes a varint. A negative channel takes ten bytes after the tag because int32 values
        // are sign-extended to 64 bits on the wire.
        output.writeInt32(4, channel_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getDeviceInfoBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, userId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getDatetimeBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of each present field plus the unknown fields and caches the total.
     * Example: appkey "abc" costs 5 bytes (1 tag, 1 length, 3 data), channel 7 costs 2, and
     * channel -1 costs 11 (1 tag, 10 varint bytes).
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A real size is never negative, so -1 can mark "not computed yet".
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getAppkeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getSessionidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, channel_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getDeviceInfoBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, userId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getDatetimeBytes());
      }
      // Unknown fields count toward the size because writeTo emits them after the known fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the base class's replacement object for Java serialization, so this class's own
     * fields are not what the Java serialization stream carries.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete message from bytes and throws InvalidProtocolBufferException when the
     * input is malformed or any required field is missing.
     */
    public static client_session parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static client_session parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Same checks as the ByteString form; the array is read as one whole message.
     */
    public static client_session parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static client_session parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream as one message; use parseDelimitedFrom when several messages
     * share a stream.
     */
    public static client_session parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static client_session parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so consecutive messages can
     * be read from one stream. Returns null when the stream is already at its end before the
     * prefix.
     */
    public static client_session parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static client_session parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream until end of input or an end-group tag.
     */
    public static client_session parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static client_session parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty Builder whose fields are "" or 0 with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields present in prototype, plus its unknown fields, into a fresh Builder.
     */
    public static Builder newBuilder(client_session prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned Builder is independent: changing it does not alter this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this builder is nested inside a parent builder; the parent is told about changes
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of client_session. Setters mark presence bits and call onChanged; build
     * checks that all eight required fields are present, while buildPartial does not. A Builder is
     * not locked, so concurrent use needs outside synchronization.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements client_sessionOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MobileAnalysis.internal_static_mobile_analysis_client_session_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MobileAnalysis.internal_static_mobile_analysis_client_session_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                client_session.class, Builder.class);
      }

      /**
       * Used by create, which newBuilder calls.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Registers the parent so onChanged can tell it that this nested builder changed.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * super.clear resets the unknown fields. Each field then returns to its default with its bit
       * cleared, so afterwards every has-method returns false and build would throw.
       */
      public Builder clear() {
        super.clear();
        appkey_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        uuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionid_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        channel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        appVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        deviceInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        datetime_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Goes through buildPartial rather than build, so cloning works even when required fields
       * are still missing. The copy shares the String and ByteString values, which are immutable.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return MobileAnalysis.internal_static_mobile_analysis_client_session_descriptor;
      }

      public client_session getDefaultInstanceForType() {
        return client_session.getDefaultInstance();
      }

      /**
       * Example: a builder with every field set except datetime gives a result whose isInitialized
       * is false, so an UninitializedMessageException is thrown instead of a message being
       * returned.
       */
      public client_session build() {
        client_session result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into the new message whether or not its bit is set, then copies the
       * presence bits separately. Unset fields therefore carry the builder's defaults and still
       * report has-methods as false.
       */
      public client_session buildPartial() {
        client_session result = new client_session(this);
        int from_bitField0_ = bitField0_;
        // Builder and message use the same bit for each field, so the translation below copies
        // each bit to the same position; for client_session the result equals bitField0_ & 0xFF.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.appkey_ = appkey_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sessionid_ = sessionid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.channel_ = channel_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.appVersion_ = appVersion_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.deviceInfo_ = deviceInfo_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.datetime_ = datetime_;
        // Bits are assigned after all values, so the result never reports a field present before
        // its value is in place.
        result.bitField0_ = to_bitField0_;
        // Lets the base class reset its change tracking; later setter calls report changes to any
        // parent again.
        onBuilt();
        return result;
      }

      /**
       * A client_session takes the field-by-field path below; any other Message type falls back to
       * the base class's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof client_session) {
          return mergeFrom((client_session)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only fields present in other; fields absent there keep this builder's values.
       * Example: merging a message with only channel 5 into a builder holding appkey "k" leaves
       * appkey "k" and sets channel to 5. String fields are copied in whatever form other holds,
       * so no decode or encode happens here.
       */
      public Builder mergeFrom(client_session other) {
        // Returns early when other is the shared default instance, since it has no present fields.
        if (other == client_session.getDefaultInstance()) return this;
        if (other.hasAppkey()) {
          bitField0_ |= 0x00000001;
          appkey_ = other.appkey_;
          onChanged();
        }
        if (other.hasUuid()) {
          bitField0_ |= 0x00000002;
          uuid_ = other.uuid_;
          onChanged();
        }
        if (other.hasSessionid()) {
          bitField0_ |= 0x00000004;
          sessionid_ = other.sessionid_;
          onChanged();
        }
        // Int fields go through the setter, which sets the presence bit and calls onChanged in one
        // step.
        if (other.hasChannel()) {
          setChannel(other.getChannel());
        }
        if (other.hasAppVersion()) {
          bitField0_ |= 0x00000010;
          appVersion_ = other.appVersion_;
          onChanged();
        }
        if (other.hasDeviceInfo()) {
          bitField0_ |= 0x00000020;
          deviceInfo_ = other.deviceInfo_;
          onChanged();
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasDatetime()) {
          bitField0_ |= 0x00000080;
          datetime_ = other.datetime_;
          onChanged();
        }
        // Unknown fields from other are combined with those already held rather than replacing
        // them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached like the message's version, because setters and clears keep changing the bits.
       */
      public final boolean isInitialized() {
        if (!hasAppkey()) {
          
          return false;
        }
        if (!hasUuid()) {
          
          return false;
        }
        if (!hasSessionid()) {
          
          return false;
        }
        if (!hasChannel()) {
          
          return false;
        }
        if (!hasAppVersion()) {
          
          return false;
        }
        if (!hasDeviceInfo()) {
          
          return false;
        }
        if (!hasUserId()) {
          
          return false;
        }
        if (!hasDatetime()) {
          
          return false;
        }
        return true;
      }

      /**
       * On success the parsed message is merged like any other. On failure, the fields read before
       * the error are still merged in the finally block and then the exception is rethrown, so the
       * builder may be left holding a partial update.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        client_session parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message is the object the parsing constructor attached; its unknown
          // fields were already built in that constructor's finally block.
          parsedMessage = (client_session) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, using the same layout as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Starts as "" with its bit clear, so getAppkey returns "" while hasAppkey returns false.
       */
      private Object appkey_ = "";

      public boolean hasAppkey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this caches the decoded String even for invalid UTF-8. A later
       * getAppkeyBytes then encodes that decoded text again instead of returning the original
       * bytes.
       */
      public String getAppkey() {
        Object ref = appkey_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          appkey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String value once and keeps the ByteString, so buildPartial and writeTo reuse
       * it.
       */
      public ByteString
          getAppkeyBytes() {
        Object ref = appkey_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          appkey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected before any state changes, so a failed call leaves the bit and value
       * untouched.
       */
      public Builder setAppkey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appkey_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores the default instance's value, "". A later build fails until
       * appkey is set again.
       */
      public Builder clearAppkey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        appkey_ = getDefaultInstance().getAppkey();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given without a UTF-8 check; decoding happens only when getAppkey is
       * called.
       */
      public Builder setAppkeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appkey_ = value;
        onChanged();
        return this;
      }

      private Object uuid_ = "";

      public boolean hasUuid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getUuid() {
        Object ref = uuid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          uuid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUuidBytes() {
        Object ref = uuid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          uuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using presence bit 0x02.
       */
      public Builder setUuid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        uuid_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores "" from the default instance and clears bit 0x02.
       */
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uuid_ = getDefaultInstance().getUuid();
        onChanged();
        return this;
      }
      public Builder setUuidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        uuid_ = value;
        onChanged();
        return this;
      }

      private Object sessionid_ = "";

      public boolean hasSessionid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getSessionid() {
        Object ref = sessionid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          sessionid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSessionidBytes() {
        Object ref = sessionid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sessionid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using presence bit 0x04.
       */
      public Builder setSessionid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sessionid_ = value;
        onChanged();
        return this;
      }
      public Builder clearSessionid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sessionid_ = getDefaultInstance().getSessionid();
        onChanged();
        return this;
      }
      public Builder setSessionidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sessionid_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at 0 with bit 0x08 clear.
       */
      private int channel_ ;
      public boolean hasChannel() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getChannel() {
        return channel_;
      }
      /**
       * Any int is accepted, including 0 and negatives; the bit makes an explicit 0 count as
       * present.
       */
      public Builder setChannel(int value) {
        bitField0_ |= 0x00000008;
        channel_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to 0 and clears the bit, so the field is absent again even though the value matches
       * setChannel(0).
       */
      public Builder clearChannel() {
        bitField0_ = (bitField0_ & ~0x00000008);
        channel_ = 0;
        onChanged();
        return this;
      }

      private Object appVersion_ = "";

      public boolean hasAppVersion() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getAppVersion() {
        Object ref = appVersion_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          appVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAppVersionBytes() {
        Object ref = appVersion_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          appVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using presence bit 0x10.
       */
      public Builder setAppVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        appVersion_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppVersion() {
        bitField0_ = (bitField0_ & ~0x00000010);
        appVersion_ = getDefaultInstance().getAppVersion();
        onChanged();
        return this;
      }
      public Builder setAppVersionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        appVersion_ = value;
        onChanged();
        return this;
      }

      private Object deviceInfo_ = "";

      public boolean hasDeviceInfo() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getDeviceInfo() {
        Object ref = deviceInfo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          deviceInfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDeviceInfoBytes() {
        Object ref = deviceInfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          deviceInfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using presence bit 0x20.
       */
      public Builder setDeviceInfo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        deviceInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearDeviceInfo() {
        bitField0_ = (bitField0_ & ~0x00000020);
        deviceInfo_ = getDefaultInstance().getDeviceInfo();
        onChanged();
        return this;
      }
      public Builder setDeviceInfoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        deviceInfo_ = value;
        onChanged();
        return this;
      }

      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getUserId() {
        return userId_;
      }
      /**
       * Sets bit 0x40; mergeFrom also calls this for a userId present in the other message.
       */
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000040;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        userId_ = 0;
        onChanged();
        return this;
      }

      private Object datetime_ = "";

      public boolean hasDatetime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getDatetime() {
        Object ref = datetime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          datetime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDatetimeBytes() {
        Object ref = datetime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          datetime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using bit 0x80, the last required field in this builder.
       */
      public Builder setDatetime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        datetime_ = value;
        onChanged();
        return this;
      }
      public Builder clearDatetime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        datetime_ = getDefaultInstance().getDatetime();
        onChanged();
        return this;
      }
      public Builder setDatetimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        datetime_ = value;
        onChanged();
        return this;
      }

    }

    static {
      // Runs after the defaultInstance field initializer, because static initializers run in
      // textual order. It replaces the nulls left by the noInit constructor with "" and 0.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-side contract for action_log and its Builder: eight string fields, each with String,
   * ByteString and presence accessors, plus userId with only the int getter and presence test.
   */
  public interface action_logOrBuilder extends
      MessageOrBuilder {

    String getAppkey();
    ByteString
        getAppkeyBytes();
    boolean hasAppkey();

    String getUuid();
    ByteString
        getUuidBytes();
    boolean hasUuid();

    String getSessionid();
    ByteString
        getSessionidBytes();
    boolean hasSessionid();

    String getCtx();
    ByteString
        getCtxBytes();
    boolean hasCtx();

    String getPagename();
    ByteString
        getPagenameBytes();
    boolean hasPagename();

    String getAction();
    ByteString
        getActionBytes();
    boolean hasAction();

    String getExtendinfo();
    ByteString
        getExtendinfoBytes();
    boolean hasExtendinfo();

    int getUserId();
    boolean hasUserId();

    String getDatetime();
    ByteString
        getDatetimeBytes();
    boolean hasDatetime();

    String getEndDatetime();
    ByteString
        getEndDatetimeBytes();
    boolean hasEndDatetime();
  }
  /**
   * Immutable message with ten fields. isInitialized requires the first nine but not endDatetime,
   * so a message without endDatetime still builds and parses.
   */
  public  static final class action_log extends
      GeneratedMessage
      implements action_logOrBuilder {
    private action_log(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for defaultInstance; its string fields stay null until the static block at the end
     * of this class runs initFields.
     */
    private action_log(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final action_log defaultInstance = new action_log(true);
    public static action_log getDefaultInstance() {
      return defaultInstance;
    }

    public action_log getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag loop as client_session's parsing constructor, with ten recognised tags. The last
     * occurrence of a repeated field wins, and unrecognised tags go to unknownFields.
     */
    private action_log(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Tags for this message run 10, 18, 26, 34, 42, 50, 58, 64, 74 and 82; every field
          // except userId is length-delimited.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags not listed below, such as field 4 sent as a varint (tag 32), are kept as
            // unknown fields and leave hasCtx false.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              appkey_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              uuid_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              sessionid_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              ctx_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              pagename_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              action_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              extendinfo_ = input.readBytes();
              break;
            }
            // Tag 64 is (8 << 3) | 0; userId is the only varint field in this message.
            case 64: {
              bitField0_ |= 0x00000080;
              userId_ = input.readInt32();
              break;
            }
            // Tag 74 is (9 << 3) | 2; this field uses bit 0x100, the first bit past the low byte.
            case 74: {
              bitField0_ |= 0x00000100;
              datetime_ = input.readBytes();
              break;
            }
            // Tag 82 is (10 << 3) | 2, the optional endDatetime string with bit 0x200.
            case 82: {
              bitField0_ |= 0x00000200;
              endDatetime_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The half-built message travels with the exception so a Builder can merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Assigned in finally so the final field is set on the exception paths too, before the
        // unfinished message reaches the caller.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MobileAnalysis.internal_static_mobile_analysis_action_log_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessor table for message type 1, bound to this class and its Builder on first use.
      return MobileAnalysis.internal_static_mobile_analysis_action_log_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              action_log.class, Builder.class);
    }

    /**
     * Backs every static parse method of action_log. parseFrom rejects results missing any of the
     * nine required fields, but not a missing endDatetime.
     */
    public static Parser<action_log> PARSER =
        new AbstractParser<action_log>() {
      public action_log parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new action_log(input, extensionRegistry);
      }
    };

    @Override
    public Parser<action_log> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x001 appkey through 0x040 extendinfo in declaration order, then 0x080
     * userId, 0x100 datetime and 0x200 endDatetime.
     */
    private int bitField0_;
    public static final int APPKEY_FIELD_NUMBER = 1;
    private Object appkey_;

    public boolean hasAppkey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getAppkey() {
      Object ref = appkey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appkey_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAppkeyBytes() {
      Object ref = appkey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appkey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private Object uuid_;

    public boolean hasUuid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getUuid() {
      Object ref = uuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          uuid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getUuidBytes() {
      Object ref = uuid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        uuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SESSIONID_FIELD_NUMBER = 3;
    private Object sessionid_;

    public boolean hasSessionid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getSessionid() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionidBytes() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sessionid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CTX_FIELD_NUMBER = 4;
    private Object ctx_;

    public boolean hasCtx() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Decodes ctx from bytes on demand and caches the text only when the bytes are valid UTF-8.
     */
    public String getCtx() {
      Object ref = ctx_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ctx_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCtxBytes() {
      Object ref = ctx_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ctx_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PAGENAME_FIELD_NUMBER = 5;
    private Object pagename_;

    public boolean hasPagename() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getPagename() {
      Object ref = pagename_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          pagename_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPagenameBytes() {
      Object ref = pagename_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        pagename_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACTION_FIELD_NUMBER = 6;
    private Object action_;

    public boolean hasAction() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getAction() {
      Object ref = action_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          action_ = s;
        }
        return s;
      }
    }
    public ByteString
        getActionBytes() {
      Object ref = action_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        action_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int EXTENDINFO_FIELD_NUMBER = 7;
    private Object extendinfo_;

    public boolean hasExtendinfo() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Same lazy decoding as the other string getters: invalid UTF-8 stays stored as bytes so
     * re-serialization writes them unchanged.
     */
    public String getExtendinfo() {
      Object ref = extendinfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extendinfo_ = s;
        }
        return s;
      }
    }
    public ByteString
        getExtendinfoBytes() {
      Object ref = extendinfo_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        extendinfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USER_ID_FIELD_NUMBER = 8;
    private int userId_;

    public boolean hasUserId() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getUserId() {
      return userId_;
    }

    public static final int DATETIME_FIELD_NUMBER = 9;
    private Object datetime_;

    public boolean hasDatetime() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getDatetime() {
      Object ref = datetime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          datetime_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDatetimeBytes() {
      Object ref = datetime_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        datetime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int END_DATETIME_FIELD_NUMBER = 10;
    private Object endDatetime_;

    /**
     * The only has-method in this class that isInitialized does not consult.
     */
    public boolean hasEndDatetime() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getEndDatetime() {
      Object ref = endDatetime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          endDatetime_ = s;
        }
        return s;
      }
    }
    public ByteString
        getEndDatetimeBytes() {
      Object ref = endDatetime_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        endDatetime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Sets all ten fields to their defaults; presence bits are left as they are.
     */
    private void initFields() {
      appkey_ = "";
      uuid_ = "";
      sessionid_ = "";
      ctx_ = "";
      pagename_ = "";
      action_ = "";
      extendinfo_ = "";
      userId_ = 0;
      datetime_ = "";
      endDatetime_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks nine presence bits in field-number order and caches the answer. Example: a message
     * holding everything except endDatetime returns true, while one missing only userId returns
     * false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasAppkey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUuid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCtx()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPagename()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAction()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasExtendinfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDatetime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order from 1 to 10, then the unknown fields.
     * endDatetime is written only when its bit is set.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getAppkeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getSessionidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getCtxBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPagenameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getActionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getExtendinfoBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // The varint size of userId depends on its value: 0 to 127 takes one byte after the tag,
        // and any negative value takes ten.
        output.writeInt32(8, userId_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getDatetimeBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getEndDatetimeBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Caches the total after the first call. Example: datetime "2024" as field 9 costs 1 tag byte,
     * 1 length byte and 4 data bytes, 6 in all; field 10 also fits in a one-byte tag because 82 is
     * below 128.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getAppkeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getSessionidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getCtxBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getPagenameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getActionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getExtendinfoBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, userId_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getDatetimeBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getEndDatetimeBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete action_log and throws if the bytes are malformed or a required field is
     * missing.
     */
    public static action_log parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static action_log parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static action_log parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static action_log parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static action_log parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static action_log parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length-prefixed action_log, returning null when the stream is at its end before the
     * prefix.
     */
    public static action_log parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static action_log parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static action_log parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static action_log parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty Builder with all ten presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(action_log prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of action_log. Setters set bits and call onChanged; build enforces the
     * same nine required fields as the message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements action_logOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MobileAnalysis.internal_static_mobile_analysis_action_log_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MobileAnalysis.internal_static_mobile_analysis_action_log_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                action_log.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * super.clear drops unknown fields; the ten fields then return to defaults with their bits
       * cleared.
       */
      public Builder clear() {
        super.clear();
        appkey_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        uuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionid_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        ctx_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        pagename_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        action_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        extendinfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        datetime_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        endDatetime_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Clones through buildPartial so required fields may still be missing; string values are
       * shared, not copied.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return MobileAnalysis.internal_static_mobile_analysis_action_log_descriptor;
      }

      public action_log getDefaultInstanceForType() {
        return action_log.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException if any of the nine required fields lacks its bit; a
       * missing endDatetime does not stop the build.
       */
      public action_log build() {
        action_log result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all ten values unconditionally and copies each presence bit to the same position,
       * so the result's bits equal bitField0_ & 0x3FF.
       */
      public action_log buildPartial() {
        action_log result = new action_log(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.appkey_ = appkey_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sessionid_ = sessionid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.ctx_ = ctx_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.pagename_ = pagename_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.extendinfo_ = extendinfo_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.datetime_ = datetime_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.endDatetime_ = endDatetime_;
        // Presence is published only after every value has been copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Merges a foreign Message type through the base class's reflective merge; an action_log
       * uses the direct path.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof action_log) {
          return mergeFrom((action_log)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite this builder. Example: merging a message whose only
       * present field is endDatetime "t" keeps every other builder value and sets endDatetime to
       * "t".
       */
      public Builder mergeFrom(action_log other) {
        if (other == action_log.getDefaultInstance()) return this;
        if (other.hasAppkey()) {
          bitField0_ |= 0x00000001;
          appkey_ = other.appkey_;
          onChanged();
        }
        if (other.hasUuid()) {
          bitField0_ |= 0x00000002;
          uuid_ = other.uuid_;
          onChanged();
        }
        if (other.hasSessionid()) {
          bitField0_ |= 0x00000004;
          sessionid_ = other.sessionid_;
          onChanged();
        }
        if (other.hasCtx()) {
          bitField0_ |= 0x00000008;
          ctx_ = other.ctx_;
          onChanged();
        }
        if (other.hasPagename()) {
          bitField0_ |= 0x00000010;
          pagename_ = other.pagename_;
          onChanged();
        }
        if (other.hasAction()) {
          bitField0_ |= 0x00000020;
          action_ = other.action_;
          onChanged();
        }
        if (other.hasExtendinfo()) {
          bitField0_ |= 0x00000040;
          extendinfo_ = other.extendinfo_;
          onChanged();
        }
        // userId goes through setUserId, which sets bit 0x80 and calls onChanged.
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasDatetime()) {
          bitField0_ |= 0x00000100;
          datetime_ = other.datetime_;
          onChanged();
        }
        if (other.hasEndDatetime()) {
          bitField0_ |= 0x00000200;
          endDatetime_ = other.endDatetime_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on each call because the builder is mutable; endDatetime is not checked.
       */
      public final boolean isInitialized() {
        if (!hasAppkey()) {
          
          return false;
        }
        if (!hasUuid()) {
          
          return false;
        }
        if (!hasSessionid()) {
          
          return false;
        }
        if (!hasCtx()) {
          
          return false;
        }
        if (!hasPagename()) {
          
          return false;
        }
        if (!hasAction()) {
          
          return false;
        }
        if (!hasExtendinfo()) {
          
          return false;
        }
        if (!hasUserId()) {
          
          return false;
        }
        if (!hasDatetime()) {
          
          return false;
        }
        return true;
      }

      /**
       * Fields parsed before a failure are merged in the finally block, then the exception
       * propagates, so the builder may be partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        action_log parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (action_log) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, laid out the same way as in action_log.
       */
      private int bitField0_;

      private Object appkey_ = "";

      public boolean hasAppkey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Caches the decoded String unconditionally, so invalid UTF-8 is replaced by its decoded
       * form for later byte reads.
       */
      public String getAppkey() {
        Object ref = appkey_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          appkey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAppkeyBytes() {
        Object ref = appkey_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          appkey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null before any change; on success it sets bit 0x001 and notifies any parent.
       */
      public Builder setAppkey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appkey_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppkey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        appkey_ = getDefaultInstance().getAppkey();
        onChanged();
        return this;
      }
      public Builder setAppkeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appkey_ = value;
        onChanged();
        return this;
      }

      private Object uuid_ = "";

      public boolean hasUuid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getUuid() {
        Object ref = uuid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          uuid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUuidBytes() {
        Object ref = uuid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          uuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setUuid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        uuid_ = value;
        onChanged();
        return this;
      }
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uuid_ = getDefaultInstance().getUuid();
        onChanged();
        return this;
      }
      public Builder setUuidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        uuid_ = value;
        onChanged();
        return this;
      }

      private Object sessionid_ = "";

      public boolean hasSessionid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getSessionid() {
        Object ref = sessionid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          sessionid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSessionidBytes() {
        Object ref = sessionid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sessionid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setSessionid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sessionid_ = value;
        onChanged();
        return this;
      }
      public Builder clearSessionid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sessionid_ = getDefaultInstance().getSessionid();
        onChanged();
        return this;
      }
      public Builder setSessionidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sessionid_ = value;
        onChanged();
        return this;
      }

      private Object ctx_ = "";

      public boolean hasCtx() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Decodes bytes set through setCtxBytes or merged from a parsed message, then keeps the
       * String.
       */
      public String getCtx() {
        Object ref = ctx_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          ctx_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCtxBytes() {
        Object ref = ctx_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          ctx_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using bit 0x008.
       */
      public Builder setCtx(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        ctx_ = value;
        onChanged();
        return this;
      }
      public Builder clearCtx() {
        bitField0_ = (bitField0_ & ~0x00000008);
        ctx_ = getDefaultInstance().getCtx();
        onChanged();
        return this;
      }
      public Builder setCtxBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        ctx_ = value;
        onChanged();
        return this;
      }

      private Object pagename_ = "";

      public boolean hasPagename() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getPagename() {
        Object ref = pagename_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          pagename_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPagenameBytes() {
        Object ref = pagename_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          pagename_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using bit 0x010.
       */
      public Builder setPagename(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        pagename_ = value;
        onChanged();
        return this;
      }
      public Builder clearPagename() {
        bitField0_ = (bitField0_ & ~0x00000010);
        pagename_ = getDefaultInstance().getPagename();
        onChanged();
        return this;
      }
      public Builder setPagenameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        pagename_ = value;
        onChanged();
        return this;
      }

      private Object action_ = "";

      public boolean hasAction() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getAction() {
        Object ref = action_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          action_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getActionBytes() {
        Object ref = action_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          action_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using bit 0x020.
       */
      public Builder setAction(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        action_ = value;
        onChanged();
        return this;
      }
      public Builder clearAction() {
        bitField0_ = (bitField0_ & ~0x00000020);
        action_ = getDefaultInstance().getAction();
        onChanged();
        return this;
      }
      public Builder setActionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        action_ = value;
        onChanged();
        return this;
      }

      private Object extendinfo_ = "";

      public boolean hasExtendinfo() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getExtendinfo() {
        Object ref = extendinfo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          extendinfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getExtendinfoBytes() {
        Object ref = extendinfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          extendinfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same contract as setAppkey, using bit 0x040, the last string field before userId.
       */
      public Builder setExtendinfo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        extendinfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearExtendinfo() {
        bitField0_ = (bitField0_ & ~0x00000040);
        extendinfo_ = getDefaultInstance().getExtendinfo();
        onChanged();
        return this;
      }
      public Builder setExtendinfoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        extendinfo_ = value;
        onChanged();
        return this;
      }

      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getUserId() {
        return userId_;
      }
      /**
       * Accepts any int; bit 0x080 makes an explicit 0 present.
       */
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000080;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000080);
        userId_ = 0;
        onChanged();
        return this;
      }

      private Object datetime_ = "";

      public boolean hasDatetime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getDatetime() {
        Object ref = datetime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          datetime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDatetimeBytes() {
        Object ref = datetime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          datetime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets bit 0x100; datetime is the last field that build requires.
       */
      public Builder setDatetime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        datetime_ = value;
        onChanged();
        return this;
      }
      public Builder clearDatetime() {
        bitField0_ = (bitField0_ & ~0x00000100);
        datetime_ = getDefaultInstance().getDatetime();
        onChanged();
        return this;
      }
      public Builder setDatetimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        datetime_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as "" with bit 0x200 clear; leaving it unset does not block build.
       */
      private Object endDatetime_ = "";

      public boolean hasEndDatetime() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getEndDatetime() {
        Object ref = endDatetime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          endDatetime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getEndDatetimeBytes() {
        Object ref = endDatetime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          endDatetime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets bit 0x200 so writeTo emits field 10; without this call the field is left out of the
       * output entirely.
       */
      public Builder setEndDatetime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        endDatetime_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x200 and restores "", so field 10 is left out of the next serialization.
       */
      public Builder clearEndDatetime() {
        bitField0_ = (bitField0_ & ~0x00000200);
        endDatetime_ = getDefaultInstance().getEndDatetime();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without a UTF-8 check and marks the field present.
       */
      public Builder setEndDatetimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        endDatetime_ = value;
        onChanged();
        return this;
      }

    }

    static {
      // Runs after defaultInstance is created and fills its ten fields with defaults.
      defaultInstance.initFields();
    }
  }

  /**
   * Read-side contract for error_log and its Builder: six string fields with String, ByteString
   * and presence accessors, plus userId with an int getter and presence test.
   */
  public interface error_logOrBuilder extends
      MessageOrBuilder {

    String getAppkey();
    ByteString
        getAppkeyBytes();
    boolean hasAppkey();

    String getUuid();
    ByteString
        getUuidBytes();
    boolean hasUuid();

    String getSessionid();
    ByteString
        getSessionidBytes();
    boolean hasSessionid();

    String getCtx();
    ByteString
        getCtxBytes();
    boolean hasCtx();

    String getErrmsg();
    ByteString
        getErrmsgBytes();
    boolean hasErrmsg();

    int getUserId();
    boolean hasUserId();

    String getDatetime();
    ByteString
        getDatetimeBytes();
    boolean hasDatetime();
  }
  /**
   * Immutable message with seven fields, all of which isInitialized requires.
   */
  public  static final class error_log extends
      GeneratedMessage
      implements error_logOrBuilder {
    private error_log(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private error_log(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final error_log defaultInstance = new error_log(true);
    public static error_log getDefaultInstance() {
      return defaultInstance;
    }

    public error_log getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag loop as the other two messages, recognising seven tags. A repeated field keeps its
     * last value, and unrecognised tags go to unknownFields.
     */
    private error_log(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Tags here are 10, 18, 26, 34, 42, 48 and 58. userId is field 6 in this message, unlike
          // field 7 in client_session and field 8 in action_log, so its tag differs between the
          // three messages.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              appkey_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              uuid_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              sessionid_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              ctx_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              errmsg_ = input.readBytes();
              break;
            }
            // Tag 48 is (6 << 3) | 0, the varint userId, with bit 0x20.
            case 48: {
              bitField0_ |= 0x00000020;
              userId_ = input.readInt32();
              break;
            }
            // Tag 58 is (7 << 3) | 2, the datetime string, with bit 0x40.
            case 58: {
              bitField0_ |= 0x00000040;
              datetime_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Hands the partial message to the caller with the exception so a Builder can keep what
        // was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Assigned on every path so the final field is set before any exception escapes.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MobileAnalysis.internal_static_mobile_analysis_error_log_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MobileAnalysis.internal_static_mobile_analysis_error_log_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              error_log.class, Builder.class);
    }

    /**
     * Backs all static parse methods of error_log; parseFrom rejects results with any of the seven
     * fields missing.
     */
    public static Parser<error_log> PARSER =
        new AbstractParser<error_log>() {
      public error_log parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new error_log(input, extensionRegistry);
      }
    };

    @Override
    public Parser<error_log> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 appkey, 0x02 uuid, 0x04 sessionid, 0x08 ctx, 0x10 errmsg, 0x20 userId,
     * 0x40 datetime.
     */
    private int bitField0_;
    public static final int APPKEY_FIELD_NUMBER = 1;
    private Object appkey_;

    public boolean hasAppkey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getAppkey() {
      Object ref = appkey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appkey_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAppkeyBytes() {
      Object ref = appkey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appkey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private Object uuid_;

    public boolean hasUuid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getUuid() {
      Object ref = uuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          uuid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getUuidBytes() {
      Object ref = uuid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        uuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SESSIONID_FIELD_NUMBER = 3;
    private Object sessionid_;

    public boolean hasSessionid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getSessionid() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionidBytes() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sessionid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CTX_FIELD_NUMBER = 4;
    private Object ctx_;

    public boolean hasCtx() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getCtx() {
      Object ref = ctx_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ctx_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCtxBytes() {
      Object ref = ctx_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ctx_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ERRMSG_FIELD_NUMBER = 5;
    private Object errmsg_;

    public boolean hasErrmsg() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Decodes errmsg lazily and caches the text only for valid UTF-8, so invalid bytes are written
     * back unchanged.
     */
    public String getErrmsg() {
      Object ref = errmsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          errmsg_ = s;
        }
        return s;
      }
    }
    public ByteString
        getErrmsgBytes() {
      Object ref = errmsg_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        errmsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USER_ID_FIELD_NUMBER = 6;
    private int userId_;

    public boolean hasUserId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getUserId() {
      return userId_;
    }

    public static final int DATETIME_FIELD_NUMBER = 7;
    private Object datetime_;

    public boolean hasDatetime() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getDatetime() {
      Object ref = datetime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          datetime_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDatetimeBytes() {
      Object ref = datetime_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        datetime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Puts all seven fields at their defaults; called by the parsing constructor and the static
     * block.
     */
    private void initFields() {
      appkey_ = "";
      uuid_ = "";
      sessionid_ = "";
      ctx_ = "";
      errmsg_ = "";
      userId_ = 0;
      datetime_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks the seven presence bits in field-number order and caches the answer; a message
     * missing only errmsg fails at the fifth check.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasAppkey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUuid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCtx()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasErrmsg()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDatetime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields 1 to 7 in order, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getAppkeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getSessionidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getCtxBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getErrmsgBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, userId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getDatetimeBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Caches the total after the first call. Example: errmsg of 200 bytes costs 1 tag byte, 2
     * length bytes (200 needs a two-byte varint) and 200 data bytes, 203 in all.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getAppkeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUuidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getSessionidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getCtxBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getErrmsgBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, userId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getDatetimeBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete error_log and throws if the bytes are malformed or any of the seven fields
     * is missing.
     */
    public static error_log parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static error_log parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static error_log parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static error_log parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static error_log parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static error_log parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed error_log, returning null at a clean end of stream.
     */
    public static error_log parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static error_log parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static error_log parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static error_log parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty Builder with all seven presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(error_log prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of error_log. Setters set bits and call onChanged, and build requires
     * all seven fields.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements error_logOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MobileAnalysis.internal_static_mobile_analysis_error_log_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MobileAnalysis.internal_static_mobile_analysis_error_log_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                error_log.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * super.clear drops unknown fields; each field then returns to its default with its bit
       * cleared.
       */
      public Builder clear() {
        super.clear();
        appkey_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        uuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionid_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        ctx_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        errmsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        userId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        datetime_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Clones through buildPartial, so missing required fields do not cause an exception.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return MobileAnalysis.internal_static_mobile_analysis_error_log_descriptor;
      }

      public error_log getDefaultInstanceForType() {
        return error_log.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when any of the seven bits is clear.
       */
      public error_log build() {
        error_log result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all seven values and mirrors each bit to the same position; the result's bits equal
       * bitField0_ & 0x7F.
       */
      public error_log buildPartial() {
        error_log result = new error_log(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.appkey_ = appkey_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sessionid_ = sessionid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.ctx_ = ctx_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.errmsg_ = errmsg_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.datetime_ = datetime_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Routes an error_log to the direct merge and any other Message type to the base class's
       * reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof error_log) {
          return mergeFrom((error_log)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite this builder, and unknown fields are combined.
       * Merging the default instance returns at once with nothing changed.
       */
      public Builder mergeFrom(error_log other) {
        if (other == error_log.getDefaultInstance()) return this;
        if (other.hasAppkey()) {
          bitField0_ |= 0x00000001;
          appkey_ = other.appkey_;
          onChanged();
        }
        if (other.hasUuid()) {
          bitField0_ |= 0x00000002;
          uuid_ = other.uuid_;
          onChanged();
        }
        if (other.hasSessionid()) {
          bitField0_ |= 0x00000004;
          sessionid_ = other.sessionid_;
          onChanged();
        }
        if (other.hasCtx()) {
          bitField0_ |= 0x00000008;
          ctx_ = other.ctx_;
          onChanged();
        }
        if (other.hasErrmsg()) {
          bitField0_ |= 0x00000010;
          errmsg_ = other.errmsg_;
          onChanged();
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasDatetime()) {
          bitField0_ |= 0x00000040;
          datetime_ = other.datetime_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on each call; returns false at the first field whose bit is clear.
       */
      public final boolean isInitialized() {
        if (!hasAppkey()) {
          
          return false;
        }
        if (!hasUuid()) {
          
          return false;
        }
        if (!hasSessionid()) {
          
          return false;
        }
        if (!hasCtx()) {
          
          return false;
        }
        if (!hasErrmsg()) {
          
          return false;
        }
        if (!hasUserId()) {
          
          return false;
        }
        if (!hasDatetime()) {
          
          return false;
        }
        return true;
      }

      /**
       * Merges the fields parsed before a failure, then rethrows, so the builder can be partly
       * updated when this throws.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        error_log parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (error_log) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, laid out the same way as in error_log.
       */
      private int bitField0_;

      private Object appkey_ = "";

      public boolean hasAppkey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getAppkey() {
        Object ref = appkey_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          appkey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAppkeyBytes() {
        Object ref = appkey_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          appkey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setAppkey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appkey_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppkey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        appkey_ = getDefaultInstance().getAppkey();
        onChanged();
        return this;
      }
      public Builder setAppkeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        appkey_ = value;
        onChanged();
        return this;
      }

      private Object uuid_ = "";

      public boolean hasUuid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getUuid() {
        Object ref = uuid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          uuid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUuidBytes() {
        Object ref = uuid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          uuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setUuid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        uuid_ = value;
        onChanged();
        return this;
      }
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uuid_ = getDefaultInstance().getUuid();
        onChanged();
        return this;
      }
      public Builder setUuidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        uuid_ = value;
        onChanged();
        return this;
      }

      private Object sessionid_ = "";

      public boolean hasSessionid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getSessionid() {
        Object ref = sessionid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          sessionid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSessionidBytes() {
        Object ref = sessionid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sessionid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setSessionid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sessionid_ = value;
        onChanged();
        return this;
      }
      public Builder clearSessionid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        sessionid_ = getDefaultInstance().getSessionid();
        onChanged();
        return this;
      }
      public Builder setSessionidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sessionid_ = value;
        onChanged();
        return this;
      }

      private Object ctx_ = "";

      public boolean hasCtx() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getCtx() {
        Object ref = ctx_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          ctx_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCtxBytes() {
        Object ref = ctx_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          ctx_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setCtx(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        ctx_ = value;
        onChanged();
        return this;
      }
      public Builder clearCtx() {
        bitField0_ = (bitField0_ & ~0x00000008);
        ctx_ = getDefaultInstance().getCtx();
        onChanged();
        return this;
      }
      public Builder setCtxBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        ctx_ = value;
        onChanged();
        return this;
      }

      private Object errmsg_ = "";

      public boolean hasErrmsg() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Caches the decoded String unconditionally; bytes that are not valid UTF-8 are re-encoded
       * from that decoded text by a later getErrmsgBytes.
       */
      public String getErrmsg() {
        Object ref = errmsg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          errmsg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getErrmsgBytes() {
        Object ref = errmsg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          errmsg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null; on success it sets bit 0x10 and notifies any parent builder.
       */
      public Builder setErrmsg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        errmsg_ = value;
        onChanged();
        return this;
      }
      public Builder clearErrmsg() {
        bitField0_ = (bitField0_ & ~0x00000010);
        errmsg_ = getDefaultInstance().getErrmsg();
        onChanged();
        return this;
      }
      public Builder setErrmsgBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        errmsg_ = value;
        onChanged();
        return this;
      }

      private int userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getUserId() {
        return userId_;
      }
      /**
       * Accepts any int; bit 0x20 marks it present even when it is 0.
       */
      public Builder setUserId(int value) {
        bitField0_ |= 0x00000020;
        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        userId_ = 0;
        onChanged();
        return this;
      }

      private Object datetime_ = "";

      public boolean hasDatetime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getDatetime() {
        Object ref = datetime_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          datetime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDatetimeBytes() {
        Object ref = datetime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          datetime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Sets bit 0x40, the last of the seven fields build requires.
       */
      public Builder setDatetime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        datetime_ = value;
        onChanged();
        return this;
      }
      public Builder clearDatetime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        datetime_ = getDefaultInstance().getDatetime();
        onChanged();
        return this;
      }
      public Builder setDatetimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        datetime_ = value;
        onChanged();
        return this;
      }

    }

    static {
      // Runs after defaultInstance is created and fills its seven fields with defaults.
      defaultInstance.initFields();
    }
  }

  /**
   * Filled by the assigner in the static block below; null until the outer class's initialization
   * finishes.
   */
  private static Descriptors.Descriptor
    internal_static_mobile_analysis_client_session_descriptor;
  /**
   * Reflection table for client_session, built from the field names listed in the assigner.
   */
  private static 
    GeneratedMessage.FieldAccessorTable internal_static_mobile_analysis_client_session_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_mobile_analysis_action_log_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable internal_static_mobile_analysis_action_log_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_mobile_analysis_error_log_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable internal_static_mobile_analysis_error_log_fieldAccessorTable;

  /**
   * Returns the parsed file descriptor that holds all three message types.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string literals that are joined and parsed when this
    // class initializes. The message types, fields and accessor tables that reflection reports all
    // come from these bytes, so they must stay consistent with the hand-written accessors above.
    String[] descriptorData = {
      "\n\033proto/mobile_analysis.proto\022\017mobile_an" +
      "alysis\"\237\001\n\016client_session\022\016\n\006appkey\030\001 \002(" +
      "\t\022\014\n\004uuid\030\002 \002(\t\022\021\n\tsessionid\030\003 \002(\t\022\017\n\007cha" +
      "nnel\030\004 \002(\005\022\023\n\013app_version\030\005 \002(\t\022\023\n\013devi" +
      "ce_info\030\006 \002(\t\022\017\n\007user_id\030\007 \002(\005\022\020\n\010dateti" +
      "me\030\010 \002(\t\"\271\001\n\naction_log\022\016\n\006appkey\030\001 \002(\t\022" +
      "\014\n\004uuid\030\002 \002(\t\022\021\n\tsessionid\030\003 \002(\t\022\013\n\003ctx\030" +
      "\004 \002(\t\022\020\n\010pagename\030\005 \002(\t\022\016\n\006action\030\006 \002(\t\022\022" +
      "\n\nextendinfo\030\007 \002(\t\022\017\n\007user_id\030\010 \002(\005\022\020\n\010da" +
      "tetime\030\t \002(\t\022\024\n\014end_datetime\030\n \001(\t\"|\n\ter" +
      "ror_log\022\016\n\006appkey\030\001 \002(\t\022\014\n\004uuid\030\002 \002(\t\022\021\n\t" +
      "sessionid\030\003 \002(\t\022\013\n\003ctx\030\004 \002(\t\022\016\n\006errmsg\030\005 " +
      "\002(\t\022\017\n\007user_id\030\006 \002(\005\022\020\n\010datetime\030\007 \002(\tB)\n",
      "\027com.cdtv.proto.protobufB\016MobileAnalysis"
    };
    // Called once with the built root descriptor. It stores the root and takes message types 0, 1
    // and 2 as client_session, action_log and error_log, so the order of types in the descriptor
    // must match these indexes.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_mobile_analysis_client_session_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Each name is the suffix the accessor table uses to find methods by reflection, such as
          // getAppkey, hasAppkey and setAppkey on the message or Builder. The names must therefore
          // match the accessor names exactly, one per field in field order: eight here.
          internal_static_mobile_analysis_client_session_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_mobile_analysis_client_session_descriptor,
              new String[] { "Appkey", "Uuid", "Sessionid", "Channel", "AppVersion", "DeviceInfo", "UserId", "Datetime", });
          internal_static_mobile_analysis_action_log_descriptor =
            getDescriptor().getMessageTypes().get(1);
          // Ten names, matching the ten fields of action_log including EndDatetime.
          internal_static_mobile_analysis_action_log_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_mobile_analysis_action_log_descriptor,
              new String[] { "Appkey", "Uuid", "Sessionid", "Ctx", "Pagename", "Action", "Extendinfo", "UserId", "Datetime", "EndDatetime", });
          internal_static_mobile_analysis_error_log_descriptor =
            getDescriptor().getMessageTypes().get(2);
          // Seven names, one per error_log field in field-number order.
          internal_static_mobile_analysis_error_log_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_mobile_analysis_error_log_descriptor,
              new String[] { "Appkey", "Uuid", "Sessionid", "Ctx", "Errmsg", "UserId", "Datetime", });
          // Returning null means no extension registry is needed to finish building the file.
          return null;
        }
      };
    // Parses descriptorData with an empty dependency array, because no other file descriptors are
    // needed, and then runs the assigner. If parsing fails, the outer class fails to initialize
    // and every message class that reads these fields fails too.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

}
