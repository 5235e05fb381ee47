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

public final class AngmarCommon {
	private AngmarCommon() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public interface angmar_commonOrBuilder extends MessageOrBuilder {

		// required string msg_type = 2;
		/**
		 * <code>required string msg_type = 2;</code>
		 */
		boolean hasMsgType();

		/**
		 * <code>required string msg_type = 2;</code>
		 */
		String getMsgType();

		/**
		 * <code>required string msg_type = 2;</code>
		 */
		ByteString getMsgTypeBytes();

		// required string msg_request = 3;
		/**
		 * <code>required string msg_request = 3;</code>
		 */
		boolean hasMsgRequest();

		/**
		 * <code>required string msg_request = 3;</code>
		 */
		String getMsgRequest();

		/**
		 * <code>required string msg_request = 3;</code>
		 */
		ByteString getMsgRequestBytes();

		// required bytes msg_data = 4;
		/**
		 * <code>required bytes msg_data = 4;</code>
		 */
		boolean hasMsgData();

		/**
		 * <code>required bytes msg_data = 4;</code>
		 */
		ByteString getMsgData();

		// optional int32 msg_response = 5;
		/**
		 * <code>optional int32 msg_response = 5;</code>
		 */
		boolean hasMsgResponse();

		/**
		 * <code>optional int32 msg_response = 5;</code>
		 */
		int getMsgResponse();
	}
	/**
	 * Protobuf type {@code angmar_common}
	 */
	public static final class angmar_common extends GeneratedMessage implements angmar_commonOrBuilder {
		// Use angmar_common.newBuilder() to construct.
		private angmar_common(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private angmar_common(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final angmar_common defaultInstance;

		public static angmar_common getDefaultInstance() {
			return defaultInstance;
		}

		public angmar_common getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private angmar_common(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 18: {
						bitField0_ |= 0x00000001;
						msgType_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000002;
						msgRequest_ = input.readBytes();
						break;
					}
					case 34: {
						bitField0_ |= 0x00000004;
						msgData_ = input.readBytes();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000008;
						msgResponse_ = input.readInt32();
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return AngmarCommon.internal_static_angmar_common_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return AngmarCommon.internal_static_angmar_common_fieldAccessorTable
					.ensureFieldAccessorsInitialized(AngmarCommon.angmar_common.class,
							AngmarCommon.angmar_common.Builder.class);
		}

		public static Parser<angmar_common> PARSER = new AbstractParser<angmar_common>() {
			public angmar_common parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new angmar_common(input, extensionRegistry);
			}
		};

		@Override
		public Parser<angmar_common> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		// required string msg_type = 2;
		public static final int MSG_TYPE_FIELD_NUMBER = 2;
		private Object msgType_;

		/**
		 * <code>required string msg_type = 2;</code>
		 */
		public boolean hasMsgType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <code>required string msg_type = 2;</code>
		 */
		public String getMsgType() {
			Object ref = msgType_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					msgType_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>required string msg_type = 2;</code>
		 */
		public ByteString getMsgTypeBytes() {
			Object ref = msgType_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				msgType_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// required string msg_request = 3;
		public static final int MSG_REQUEST_FIELD_NUMBER = 3;
		private Object msgRequest_;

		/**
		 * <code>required string msg_request = 3;</code>
		 */
		public boolean hasMsgRequest() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>required string msg_request = 3;</code>
		 */
		public String getMsgRequest() {
			Object ref = msgRequest_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					msgRequest_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>required string msg_request = 3;</code>
		 */
		public ByteString getMsgRequestBytes() {
			Object ref = msgRequest_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				msgRequest_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// required bytes msg_data = 4;
		public static final int MSG_DATA_FIELD_NUMBER = 4;
		private ByteString msgData_;

		/**
		 * <code>required bytes msg_data = 4;</code>
		 */
		public boolean hasMsgData() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <code>required bytes msg_data = 4;</code>
		 */
		public ByteString getMsgData() {
			return msgData_;
		}

		// optional int32 msg_response = 5;
		public static final int MSG_RESPONSE_FIELD_NUMBER = 5;
		private int msgResponse_;

		/**
		 * <code>optional int32 msg_response = 5;</code>
		 */
		public boolean hasMsgResponse() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * <code>optional int32 msg_response = 5;</code>
		 */
		public int getMsgResponse() {
			return msgResponse_;
		}

		private void initFields() {
			msgType_ = "";
			msgRequest_ = "";
			msgData_ = ByteString.EMPTY;
			msgResponse_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			if (!hasMsgType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasMsgRequest()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasMsgData()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(2, getMsgTypeBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(3, getMsgRequestBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(4, msgData_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt32(5, msgResponse_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(2, getMsgTypeBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(3, getMsgRequestBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(4, msgData_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeInt32Size(5, msgResponse_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static angmar_common parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static angmar_common parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static angmar_common parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static angmar_common parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static angmar_common parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static angmar_common parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static angmar_common parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static angmar_common parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static angmar_common parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static angmar_common parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(angmar_common prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code angmar_common}
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder>
				implements AngmarCommon.angmar_commonOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return AngmarCommon.internal_static_angmar_common_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return AngmarCommon.internal_static_angmar_common_fieldAccessorTable
						.ensureFieldAccessorsInitialized(AngmarCommon.angmar_common.class,
								AngmarCommon.angmar_common.Builder.class);
			}

			// Construct using com.jalrirex.protollib.protobuf.AngmarCommon.angmar_common.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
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

			public Builder clear() {
				super.clear();
				msgType_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				msgRequest_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				msgData_ = ByteString.EMPTY;
				bitField0_ = (bitField0_ & ~0x00000004);
				msgResponse_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return AngmarCommon.internal_static_angmar_common_descriptor;
			}

			public angmar_common getDefaultInstanceForType() {
				return angmar_common.getDefaultInstance();
			}

			public angmar_common build() {
				angmar_common result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public angmar_common buildPartial() {
				angmar_common result = new angmar_common(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.msgType_ = msgType_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.msgRequest_ = msgRequest_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.msgData_ = msgData_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.msgResponse_ = msgResponse_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof angmar_common) {
					return mergeFrom((angmar_common) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(angmar_common other) {
				if (other == angmar_common.getDefaultInstance())
					return this;
				if (other.hasMsgType()) {
					bitField0_ |= 0x00000001;
					msgType_ = other.msgType_;
					onChanged();
				}
				if (other.hasMsgRequest()) {
					bitField0_ |= 0x00000002;
					msgRequest_ = other.msgRequest_;
					onChanged();
				}
				if (other.hasMsgData()) {
					setMsgData(other.getMsgData());
				}
				if (other.hasMsgResponse()) {
					setMsgResponse(other.getMsgResponse());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				if (!hasMsgType()) {

					return false;
				}
				if (!hasMsgRequest()) {

					return false;
				}
				if (!hasMsgData()) {

					return false;
				}
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				angmar_common parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (angmar_common) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			// required string msg_type = 2;
			private Object msgType_ = "";

			/**
			 * <code>required string msg_type = 2;</code>
			 */
			public boolean hasMsgType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>required string msg_type = 2;</code>
			 */
			public String getMsgType() {
				Object ref = msgType_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					msgType_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>required string msg_type = 2;</code>
			 */
			public ByteString getMsgTypeBytes() {
				Object ref = msgType_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					msgType_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>required string msg_type = 2;</code>
			 */
			public Builder setMsgType(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				msgType_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required string msg_type = 2;</code>
			 */
			public Builder clearMsgType() {
				bitField0_ = (bitField0_ & ~0x00000001);
				msgType_ = getDefaultInstance().getMsgType();
				onChanged();
				return this;
			}

			/**
			 * <code>required string msg_type = 2;</code>
			 */
			public Builder setMsgTypeBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				msgType_ = value;
				onChanged();
				return this;
			}

			// required string msg_request = 3;
			private Object msgRequest_ = "";

			/**
			 * <code>required string msg_request = 3;</code>
			 */
			public boolean hasMsgRequest() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>required string msg_request = 3;</code>
			 */
			public String getMsgRequest() {
				Object ref = msgRequest_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					msgRequest_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>required string msg_request = 3;</code>
			 */
			public ByteString getMsgRequestBytes() {
				Object ref = msgRequest_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					msgRequest_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * <code>required string msg_request = 3;</code>
			 */
			public Builder setMsgRequest(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				msgRequest_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required string msg_request = 3;</code>
			 */
			public Builder clearMsgRequest() {
				bitField0_ = (bitField0_ & ~0x00000002);
				msgRequest_ = getDefaultInstance().getMsgRequest();
				onChanged();
				return this;
			}

			/**
			 * <code>required string msg_request = 3;</code>
			 */
			public Builder setMsgRequestBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				msgRequest_ = value;
				onChanged();
				return this;
			}

			// required bytes msg_data = 4;
			private ByteString msgData_ = ByteString.EMPTY;

			/**
			 * <code>required bytes msg_data = 4;</code>
			 */
			public boolean hasMsgData() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>required bytes msg_data = 4;</code>
			 */
			public ByteString getMsgData() {
				return msgData_;
			}

			/**
			 * <code>required bytes msg_data = 4;</code>
			 */
			public Builder setMsgData(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				msgData_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required bytes msg_data = 4;</code>
			 */
			public Builder clearMsgData() {
				bitField0_ = (bitField0_ & ~0x00000004);
				msgData_ = getDefaultInstance().getMsgData();
				onChanged();
				return this;
			}

			// optional int32 msg_response = 5;
			private int msgResponse_;

			/**
			 * <code>optional int32 msg_response = 5;</code>
			 */
			public boolean hasMsgResponse() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * <code>optional int32 msg_response = 5;</code>
			 */
			public int getMsgResponse() {
				return msgResponse_;
			}

			/**
			 * <code>optional int32 msg_response = 5;</code>
			 */
			public Builder setMsgResponse(int value) {
				bitField0_ |= 0x00000008;
				msgResponse_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 msg_response = 5;</code>
			 */
			public Builder clearMsgResponse() {
				bitField0_ = (bitField0_ & ~0x00000008);
				msgResponse_ = 0;
				onChanged();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:angmar_common)
		}

		static {
			defaultInstance = new angmar_common(true);
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:angmar_common)
	}

	private static Descriptors.Descriptor internal_static_angmar_common_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_angmar_common_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = { "\n" + "\u0019" + "proto/angmar_common.proto\""
				+ "^\n\r" + "angmar_common\u0012\u0010\n" + "\bmsg_type\u0018\u0002 \u0002("
				+ "\t\u0012\u0013\n" + "\u000bmsg_request\u0018\u0003 \u0002(\t\u0012\u0010\n"
				+ "\bmsg_data\u0018\u0004 \u0002(\f\u0012\u0014\n" + "\fmsg_response\u0018\u0005 \u0001(\u0005B(\n"
				+ "\u0017com.cdtv.proto.protobufB\rAngmarCommon1" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				internal_static_angmar_common_descriptor = getDescriptor().getMessageTypes().get(0);
				internal_static_angmar_common_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_angmar_common_descriptor,
						new String[] { "MsgType", "MsgRequest", "MsgData", "MsgResponse", });
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {},
				assigner);
	}
}
