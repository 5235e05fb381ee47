/*
 * Records 16 kHz mono 16-bit PCM from the microphone into memory on a background thread, then
 * writes it to one fixed wav file behind a 44-byte header. startRecord deletes the old file, opens
 * the recorder and starts the reader thread. stopRecord clears the flag, joins the thread,
 * releases the recorder and writes the file. The flag, byte buffer and recorder are shared by both
 * calls, so stopRecord must follow startRecord on the same instance.
 */
package com.jalrirex.czg.ui.shake;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.evnoto.util.LogUtils;
import com.jalrirex.czg.base.CommonData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 录音: startRecord 开始录麦克风, stopRecord 停止并写成 wav 文件(没有录到声音时文件为空)
 */
public class SoundMeterNew {
	private static final int SAMPLE_RATE = 16000;
	/** 最多录 10 秒 */
	private static final int MAX_BYTES = SAMPLE_RATE * 2 * 10;

	private AudioRecord audioRecord;
	private Thread recordThread;
	/**
	 * volatile so the reader thread sees stopRecord clearing it.
	 */
	private volatile boolean isRecording;
	private ByteArrayOutputStream pcm;

	private static File getFile() {
		return new File(CommonData.ADUIO_PATH + "audiocord.wav");
	}

	public void startRecord() {
		File file = getFile();
		file.getParentFile().mkdirs();
		file.delete();
		final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		pcm = new ByteArrayOutputStream();
		try {
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, bufferSize);
			audioRecord.startRecording();
		} catch (Exception e) {
			LogUtils.e("录音失败", e);
			// audioRecord is left null, so a later stopRecord returns early and the file deleted
			// above stays absent.
			release();
			return;
		}
		isRecording = true;
		recordThread = new Thread(new Runnable() {
			@Override
			public void run() {
				byte[] buffer = new byte[bufferSize];
				while (isRecording && pcm.size() < MAX_BYTES) {
					int len = audioRecord.read(buffer, 0, buffer.length);
					if (len > 0) {
						pcm.write(buffer, 0, len);
					}
				}
			}
		});
		recordThread.start();
	}

	public void stopRecord() {
		if (audioRecord == null) {
			return;
		}
		isRecording = false;
		try {
			// Joining first means the thread has finished appending to pcm before it is sized and
			// written.
			recordThread.join();
			audioRecord.stop();
		} catch (Exception e) {
			LogUtils.e("停止录音失败", e);
		}
		release();
		try (FileOutputStream out = new FileOutputStream(getFile())) {
			// With nothing recorded the file is created but left empty, with no header.
			if (pcm.size() > 0) {
				out.write(wavHeader(pcm.size()));
				pcm.writeTo(out);
			}
		} catch (IOException e) {
			LogUtils.e("保存录音失败", e);
		}
	}

	private void release() {
		if (audioRecord != null) {
			audioRecord.release();
			audioRecord = null;
		}
	}

	/** 16 位单声道 PCM 的 wav 文件头 */
	private static byte[] wavHeader(int dataLength) {
		ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
		b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
				.putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
		b.put("data".getBytes()).putInt(dataLength);
		return b.array();
	}
}
