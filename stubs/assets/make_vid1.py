#!/usr/bin/env python3
"""Writes src/main/assets/vid1.mp4, the welcome screen's background video (the original is not in
the tree): a valid MP4 (H.264 baseline, 96x64, 6 frames at 3 fps, two seconds) of slowly
changing green. Each frame is one IDR picture of I_PCM macroblocks, so no encoder is needed.
Run from the project directory: python3 stubs/assets/make_vid1.py"""
import struct

W, H, FPS, FRAMES = 96, 64, 3, 6


class Bits:
    def __init__(self):
        self.bits = []

    def u(self, n, v):
        self.bits += [(v >> (n - 1 - i)) & 1 for i in range(n)]

    def ue(self, v):
        v += 1
        self.u(2 * v.bit_length() - 1, v)

    def align(self):
        while len(self.bits) % 8:
            self.bits.append(0)

    def trailing(self):
        self.bits.append(1)
        self.align()

    def bytes(self):
        return bytes(int(''.join(map(str, self.bits[i:i + 8])), 2) for i in range(0, len(self.bits), 8))


def nal(ref_idc, kind, rbsp):
    out, zeros = bytearray([ref_idc << 5 | kind]), 0
    for b in rbsp:  # emulation prevention
        if zeros >= 2 and b <= 3:
            out.append(3)
            zeros = 0
        out.append(b)
        zeros = zeros + 1 if b == 0 else 0
    return bytes(out)


def sps():
    b = Bits()
    b.u(8, 66); b.u(8, 0xC0); b.u(8, 10)  # baseline, constraint set 0+1, level 1.0
    b.ue(0); b.ue(0); b.ue(2); b.ue(1); b.u(1, 0)  # id, log2_max_frame_num-4, poc type 2, refs
    b.ue(W // 16 - 1); b.ue(H // 16 - 1)
    b.u(1, 1); b.u(1, 1); b.u(1, 0); b.u(1, 0)  # frame_mbs_only, direct_8x8, no crop, no vui
    b.trailing()
    return nal(3, 7, b.bytes())


def pps():
    b = Bits()
    b.ue(0); b.ue(0); b.u(1, 0); b.u(1, 0); b.ue(0); b.ue(0); b.ue(0); b.u(1, 0); b.u(2, 0)
    b.ue(0); b.ue(0); b.ue(0)  # qp, qs, chroma offset (se(0) == ue(0))
    b.u(1, 1); b.u(1, 0); b.u(1, 0)  # deblocking control present, no constrained intra
    b.trailing()
    return nal(3, 8, b.bytes())


def idr(frame):
    b = Bits()
    b.ue(0); b.ue(7); b.ue(0); b.u(4, 0); b.ue(frame % 2)  # first mb, I slice, pps, frame_num, idr_pic_id
    b.u(1, 0); b.u(1, 0); b.ue(0); b.ue(1)  # ref marking, qp delta, deblocking off
    y = 60 + 12 * frame
    for mb in range((W // 16) * (H // 16)):
        b.ue(25)  # I_PCM
        b.align()
        for v, n in ((y, 256), (110, 64), (100, 64)):
            for _ in range(n):
                b.u(8, v)
    b.trailing()
    return nal(3, 5, b.bytes())


def box(kind, *parts):
    data = b''.join(parts)
    return struct.pack('>I', 8 + len(data)) + kind + data


def full(kind, version, flags, *parts):
    return box(kind, struct.pack('>I', version << 24 | flags), *parts)


MATRIX = struct.pack('>9I', 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)


def mp4():
    s, p = sps(), pps()
    samples = [struct.pack('>I', len(f)) + f for f in (idr(i) for i in range(FRAMES))]
    ms = 1000 * FRAMES // FPS

    def moov(offset):
        avcc = box(b'avcC', bytes([1, s[1], s[2], s[3], 0xFF, 0xE1]), struct.pack('>H', len(s)), s,
                   b'\x01', struct.pack('>H', len(p)), p)
        avc1 = box(b'avc1', b'\0' * 6, struct.pack('>H', 1), b'\0' * 16, struct.pack('>HH', W, H),
                   struct.pack('>II', 0x480000, 0x480000), b'\0' * 4, struct.pack('>H', 1), b'\0' * 32,
                   struct.pack('>Hh', 0x18, -1), avcc)
        stbl = box(b'stbl', full(b'stsd', 0, 0, struct.pack('>I', 1), avc1),
                   full(b'stts', 0, 0, struct.pack('>III', 1, FRAMES, 1)),
                   full(b'stsc', 0, 0, struct.pack('>IIII', 1, 1, FRAMES, 1)),
                   full(b'stsz', 0, 0, struct.pack('>II', 0, FRAMES), *[struct.pack('>I', len(x)) for x in samples]),
                   full(b'stco', 0, 0, struct.pack('>II', 1, offset)))
        minf = box(b'minf', full(b'vmhd', 0, 1, b'\0' * 8),
                   box(b'dinf', full(b'dref', 0, 0, struct.pack('>I', 1), full(b'url ', 0, 1))), stbl)
        mdia = box(b'mdia', full(b'mdhd', 0, 0, struct.pack('>IIIIHH', 0, 0, FPS, FRAMES, 0x55C4, 0)),
                   full(b'hdlr', 0, 0, b'\0' * 4, b'vide', b'\0' * 12, b'VideoHandler\0'), minf)
        tkhd = full(b'tkhd', 0, 3, struct.pack('>IIIII', 0, 0, 1, 0, ms), b'\0' * 8, struct.pack('>hhhH', 0, 0, 0, 0),
                    MATRIX, struct.pack('>II', W << 16, H << 16))
        mvhd = full(b'mvhd', 0, 0, struct.pack('>IIIIIH', 0, 0, 1000, ms, 0x10000, 0x100), b'\0' * 10, MATRIX,
                    b'\0' * 24, struct.pack('>I', 2))
        return box(b'moov', mvhd, box(b'trak', tkhd, mdia))

    ftyp = box(b'ftyp', b'isom', struct.pack('>I', 512), b'isomiso2avc1mp41')
    offset = len(ftyp) + len(moov(0)) + 8
    return ftyp + moov(offset) + box(b'mdat', *samples)


if __name__ == '__main__':
    with open('src/main/assets/vid1.mp4', 'wb') as f:
        f.write(mp4())
