/*
 * Advances the state held in a shared zzai instance by one pass of a fixed, branch-free network of
 * bitwise AND, OR, XOR and complement operations on its integral fields. The class keeps no state
 * of its own. transform reads and writes only engine's fields and ignores its array arguments, so
 * a call's effect is the new state of those fields, computed from whatever the previous call left
 * behind. Because &, |, ^ and ~ act on each bit position separately, every bit lane runs the same
 * boolean function, with no carries between lanes. Many fields serve both as persistent state and
 * as scratch space, so statement order decides which value each read sees.
 */
package unnamed;

import com.google.android.gms.internal.zzai;
import com.google.android.gms.internal.zzai$1;

/**
 * Implements BlockFunction through transform alone. Apart from the engine reference an instance
 * holds nothing, so two instances built on one engine act on the very same fields.
 */
public final class BitslicedTransform implements BlockFunction {

	/**
	 * Final and assigned once, so every call to transform mutates the same object. No null check
	 * is made anywhere, so a null engine makes the first statement of transform throw
	 * NullPointerException.
	 */
	final zzai engine;

	/**
	 * Private, so instances are only built through the public two-argument constructor, which
	 * forwards here.
	 */
	private BitslicedTransform(final zzai engine) {
		this.engine = engine;
	}

	/**
	 * Runs one pass of the bitsliced boolean network over the engine's state.
	 * The byte arrays are not read or written.
	 */
	@Override
	public void transform(final byte[] input, final byte[] output) {
		// These four steps compute b = ((A & ao) ^ bJ | Q) & ~bu from the values present on entry.
		// Example with four-bit lanes: A=1100 and ao=1010 give 1000; XOR bJ=0001 gives 1001; OR
		// Q=0100 gives 1101; clearing bu=0011 leaves 1100. bJ must be read here, before it is
		// rebuilt from A & bJ further down.
		engine.b = engine.A & engine.ao;
		engine.b ^= engine.bJ;
		engine.b |= engine.Q;
		engine.b = engine.b & ~(engine.bu);
		// cv = (A & ~e) ^ Y is folded into bO and bO into b, so b ends as the XOR of the masked
		// term above and this chain.
		engine.cv = engine.A & ~(engine.e);
		engine.cv ^= engine.Y;
		engine.bO ^= engine.cv;
		engine.b ^= engine.bO;
		// The right side reads the entry value of cz before the assignment replaces it. The new cz
		// is A with the old cz bits cleared, then XORed with cC.
		engine.cz = engine.A & ~(engine.cz);
		engine.cz ^= engine.cC;
		engine.bI ^= engine.cz;
		engine.cs ^= engine.bI;
		// bI is reused as scratch once cs has absorbed it. A & ~e is computed again because cv,
		// which held the same term, was already changed by the XOR with Y.
		engine.bI = engine.A & ~(engine.e);
		engine.bI ^= engine.ao;
		engine.aW ^= engine.bI;
		engine.bS ^= engine.aW;
		engine.aW = engine.A & ~(engine.Y);
		engine.S ^= engine.aW;
		engine.am ^= engine.S;
		// The right side uses the entry value of bJ, which was read into b above. bJ then becomes
		// ((A & bJ) ^ cy), cm absorbs that, and the result is narrowed by Q and XORed with at.
		engine.bJ = engine.A & engine.bJ;
		engine.bJ ^= engine.cy;
		engine.cm ^= engine.bJ;
		engine.bJ = engine.Q & engine.bJ;
		engine.bJ ^= engine.at;
		// cE first absorbs A, then is gated by Q, XORed with bx, widened by bu and finally XORed
		// with the cm just updated.
		engine.cE ^= engine.A;
		engine.cE = engine.Q & ~(engine.cE);
		engine.cE ^= engine.bx;
		engine.cE = engine.bu | engine.cE;
		engine.cE ^= engine.cm;
		// Four chained XORs. Each step folds the previous field into the next, so f changes by the
		// XOR of the entry values of aE, aX, by and bs.
		engine.by ^= engine.bs;
		engine.aX ^= engine.by;
		engine.aE ^= engine.aX;
		engine.f ^= engine.aE;
		// Up to the D & ~ step for cy, the temporaries aE, aX, by, bs, cm, bx, at and cy are built
		// only from f, v, L and D, and cj absorbs one of them. Their entry values are gone after
		// this stretch.
		engine.aE = engine.v | engine.f;
		engine.aX = engine.L | engine.aE;
		// (v | f) & ~v is f & ~v. The next step then clears L from v | f before XOR with f.
		engine.by = engine.aE & ~(engine.v);
		engine.aE = engine.aE & ~(engine.L);
		engine.aE ^= engine.f;
		engine.bs = engine.f & engine.v;
		engine.cm = engine.L | engine.bs;
		engine.cm ^= engine.by;
		engine.cj ^= engine.cm;
		// (L | bs) ^ bs equals L & ~bs, because XOR with bs cancels exactly the bits where bs is
		// set. Example: L=0110, bs=0011 gives 0111 ^ 0011 = 0100.
		engine.by = engine.L | engine.bs;
		engine.by ^= engine.bs;
		engine.bx = engine.bs & ~(engine.L);
		engine.at = engine.L | engine.bs;
		engine.at = engine.D & engine.at;
		// (bs & ~L) ^ bs leaves bs & L, so cy ends as D & ~(bs & L). Example: bs=0011, L=0110
		// gives 0001 ^ 0011 = 0010, and D=1111 then gives 1101.
		engine.cy = engine.bs & ~(engine.L);
		engine.cy ^= engine.bs;
		engine.cy = engine.D & ~(engine.cy);
		// bs now takes bY & ~f, using the f updated by the XOR chain. The earlier bs (f & v) has
		// no reader after this point.
		engine.bs = engine.bY & ~(engine.f);
		engine.X ^= engine.bs;
		engine.X = engine.br | engine.X;
		engine.S = engine.H & ~(engine.bs);
		engine.S ^= engine.bs;
		engine.S &= ~(engine.br);
		// aW gets H & ~bs here and again a few steps down. The recomputation is needed because f
		// is folded into aW in between, before X absorbs it.
		engine.aW = engine.H & ~(engine.bs);
		engine.aW ^= engine.f;
		engine.X ^= engine.aW;
		engine.aW = engine.H & ~(engine.bs);
		engine.bI = engine.f | engine.bs;
		engine.ao = engine.bI & ~(engine.br);
		engine.C ^= engine.bI;
		// cz must read bI before bI is narrowed. cz becomes (f | bs) ^ H, while bI becomes (H & (f
		// | bs)) ^ bs.
		engine.cz = engine.bI ^ engine.H;
		engine.bI = engine.H & engine.bI;
		engine.bI ^= engine.bs;
		engine.cC = engine.bI & ~(engine.br);
		engine.bO = engine.H & ~(engine.f);
		engine.cv = engine.br | engine.bO;
		engine.cv ^= engine.cz;
		engine.cv = engine.Z | engine.cv;
		// cz = f ^ v is held through the following block and feeds aa, ck, aX, by and bx. It must
		// not be overwritten before bx reads it.
		engine.cz = engine.f ^ engine.v;
		engine.aa = engine.cz & ~(engine.L);
		engine.aa ^= engine.f;
		engine.ck = engine.D & ~(engine.cz);
		engine.ck ^= engine.aE;
		engine.ck = engine.aG & ~(engine.ck);
		engine.aX ^= engine.cz;
		engine.aX = engine.D & ~(engine.aX);
		engine.aX ^= engine.aa;
		// aa is recomputed as cz & ~L because the previous aa was consumed into aX. This time it
		// is XORed with v rather than f.
		engine.aa = engine.cz & ~(engine.L);
		engine.aa ^= engine.v;
		engine.aE = engine.D & ~(engine.aa);
		engine.aE ^= engine.f;
		engine.aE = engine.aG & engine.aE;
		engine.aE ^= engine.cj;
		engine.aa = engine.D & ~(engine.aa);
		engine.aa ^= engine.by;
		engine.aa = engine.aG & ~(engine.aa);
		engine.by = engine.D & ~(engine.cz);
		engine.by ^= engine.cm;
		engine.by = engine.aG & engine.by;
		engine.by ^= engine.aX;
		// aX has to read by before by is masked with br on the next line, so the two assignments
		// cannot swap.
		engine.aX = engine.br | engine.by;
		engine.by = engine.by & engine.br;
		engine.bx = engine.cz ^ engine.bx;
		engine.cy ^= engine.bx;
		engine.ck ^= engine.cy;
		engine.cy = engine.br | engine.ck;
		engine.cy ^= engine.aE;
		// be absorbs cy. The following XOR with aP, and every later term built from be, sees this
		// updated value.
		engine.be ^= engine.cy;
		engine.cy = engine.aP ^ engine.be;
		engine.ck = engine.br & engine.ck;
		engine.ck ^= engine.aE;
		engine.ci ^= engine.ck;
		// bp is masked by the ci just updated, then XORed with the entry value of bB. bB is only
		// overwritten afterwards, with M & ci.
		engine.bp &= engine.ci;
		engine.bp ^= engine.bB;
		engine.P ^= engine.bp;
		engine.bp = engine.ci ^ engine.M;
		engine.bB = engine.M & engine.ci;
		// g reads its entry value and cr's entry value before both are overwritten with M & ~ci. M
		// & ci is likewise stored twice, in bB and ag.
		engine.g = engine.ci & ~(engine.g);
		engine.g ^= engine.cr;
		engine.aG ^= engine.g;
		engine.g = engine.M & ~(engine.ci);
		engine.cr = engine.M & ~(engine.ci);
		engine.ag = engine.ci & ~(engine.ag);
		engine.ag ^= engine.cq;
		engine.F ^= engine.ag;
		engine.ag = engine.M & engine.ci;
		// aF keeps only lanes outside ci, then absorbs cq and bY. cq is read here before it is
		// rebuilt from h and L.
		engine.aF = engine.aF & ~(engine.ci);
		engine.aF ^= engine.cq;
		engine.aF ^= engine.bY;
		engine.at = engine.bx ^ engine.at;
		engine.aa = engine.at ^ engine.aa;
		engine.aX = engine.aa ^ engine.aX;
		engine.I ^= engine.aX;
		engine.bS &= engine.I;
		engine.bS ^= engine.aq;
		engine.cf ^= engine.bS;
		engine.cs &= engine.I;
		engine.cs ^= engine.cE;
		engine.h ^= engine.cs;
		engine.am = engine.I & ~(engine.am);
		engine.am ^= engine.aw;
		engine.V ^= engine.am;
		// Four fields get the identical value V & F. Each is later combined differently (cE with
		// N, aw with F ^ N, cs with F & ~N, am with N & ~F), so they cannot be merged.
		engine.am = engine.V & engine.F;
		engine.aw = engine.V & engine.F;
		engine.cs = engine.V & engine.F;
		engine.cE = engine.V & engine.F;
		// bJ becomes (I & ~bJ) ^ b, where b still holds the value from the first steps, and v
		// absorbs it. bJ is then reused as aG | v.
		engine.bJ = engine.I & ~(engine.bJ);
		engine.bJ ^= engine.b;
		engine.v ^= engine.bJ;
		engine.bJ = engine.aG | engine.v;
		engine.by = engine.aa ^ engine.by;
		// bT absorbs by. In the block that follows, several fields are rebuilt as a bT-masked term
		// XORed with another field, then gated by c through AND, AND-NOT or OR.
		engine.bT ^= engine.by;
		engine.bk &= engine.bT;
		engine.bk ^= engine.cp;
		engine.ai &= engine.bT;
		engine.ai ^= engine.aT;
		engine.ai &= ~(engine.c);
		engine.ai ^= engine.bk;
		engine.bk = engine.bT & ~(engine.aD);
		engine.bk ^= engine.ct;
		// OR with c forces every lane where c is set to 1 before bk absorbs cp. The ct and cl
		// steps below use the same pattern.
		engine.bk |= engine.c;
		engine.ct = engine.bT & ~(engine.bM);
		engine.ct ^= engine.t;
		engine.ct |= engine.c;
		engine.aQ = engine.bT & ~(engine.aQ);
		engine.aQ ^= engine.bM;
		engine.aQ &= engine.c;
		engine.ae &= engine.bT;
		engine.ae ^= engine.O;
		// cp is widened with bT only after bk has read its old value. Both bk and aQ then absorb
		// this new cp.
		engine.cp |= engine.bT;
		engine.cp ^= engine.aD;
		engine.bk ^= engine.cp;
		engine.aQ ^= engine.cp;
		engine.aY ^= engine.bT;
		engine.ct ^= engine.aY;
		engine.cl &= engine.bT;
		engine.cl ^= engine.aT;
		engine.cl |= engine.c;
		engine.cl ^= engine.ae;
		// ae reads t before t absorbs bT further down, so the two uses of t see different values.
		engine.ae = engine.t & ~(engine.bT);
		engine.ae |= engine.c;
		engine.aT = engine.bT & ~(engine.aT);
		engine.aT ^= engine.aR;
		engine.ae ^= engine.aT;
		engine.aT = engine.bT & ~(engine.y);
		engine.aT ^= engine.au;
		engine.aT &= ~(engine.c);
		engine.t ^= engine.bT;
		engine.aT ^= engine.t;
		engine.bG = engine.bT & ~(engine.bG);
		engine.bG ^= engine.cc;
		engine.bG |= engine.c;
		engine.cB &= engine.bT;
		engine.cB ^= engine.cD;
		engine.bG ^= engine.cB;
		// cB and cD both start as H & ~f, the value bO held earlier. cB keeps it until it is XORed
		// with aN, while cD is refined with bs and br.
		engine.cB = engine.H & ~(engine.f);
		engine.cD = engine.H & ~(engine.f);
		engine.cD ^= engine.bs;
		engine.cD &= ~(engine.br);
		// cc = bY | f feeds t, au and bs before cc is replaced with bY & f, so those three reads
		// must come first.
		engine.cc = engine.bY | engine.f;
		engine.t = engine.H & ~(engine.cc);
		engine.au = engine.H & ~(engine.cc);
		engine.au ^= engine.bs;
		// (H & ~cc) ^ cc equals H | cc, since the operands share no set bits. Example: H=1010,
		// cc=0110 gives 1000 ^ 0110 = 1110.
		engine.bs = engine.H & ~(engine.cc);
		engine.bs ^= engine.cc;
		engine.cc = engine.bY & engine.f;
		engine.aR = engine.f & ~(engine.bY);
		engine.cD ^= engine.aR;
		engine.cD |= engine.Z;
		engine.cD ^= engine.X;
		engine.X = engine.H & ~(engine.aR);
		engine.X ^= engine.aR;
		engine.X = engine.br & ~(engine.X);
		engine.X ^= engine.bO;
		engine.X |= engine.Z;
		// With aR = f & ~bY, f & ~aR reduces to f & bY. aY and aN are built from it next.
		engine.bO = engine.f & ~(engine.aR);
		engine.aY = engine.br | engine.bO;
		engine.aN ^= engine.bO;
		engine.cv ^= engine.aN;
		engine.aN = engine.H & engine.aR;
		engine.aN ^= engine.aR;
		engine.cp = engine.aN & engine.br;
		engine.cp ^= engine.bO;
		engine.cp |= engine.Z;
		engine.ao ^= engine.aN;
		engine.ao |= engine.Z;
		engine.bO = engine.br | engine.aN;
		engine.bO ^= engine.bI;
		engine.cp ^= engine.bO;
		engine.aY ^= engine.aN;
		engine.aY = engine.aY & ~(engine.Z);
		// aN = bY ^ f stays unchanged until the final statement of the pass narrows it. Every read
		// of aN in between sees this value.
		engine.aN = engine.bY ^ engine.f;
		engine.aW ^= engine.aN;
		engine.aW &= ~(engine.br);
		engine.aW ^= engine.bs;
		engine.aY ^= engine.aW;
		// The term is cleared where bt is set, then XORed with cp. bF absorbs the result, and bF
		// drives the block that follows.
		engine.aY = engine.bt & ~(engine.aY);
		engine.aY ^= engine.cp;
		engine.bF ^= engine.aY;
		// aY becomes bb | (A & bF & ~I). Two steps are needed because the AND with bF comes before
		// the mask with I.
		engine.aY = engine.A & engine.bF;
		engine.aY = engine.aY & ~(engine.I);
		engine.aY = engine.bb | engine.aY;
		// cp = k ^ bF is kept for aW, bs, aa and bG. bs = cp ^ A is the XOR of all three fields.
		engine.cp = engine.k ^ engine.bF;
		engine.aW = engine.A & engine.cp;
		engine.bs = engine.cp ^ engine.A;
		engine.bO = engine.k & ~(engine.bF);
		engine.bI = engine.A & engine.bO;
		engine.bI = engine.k ^ engine.bI;
		engine.aD = engine.bI | engine.I;
		engine.aD = engine.k ^ engine.aD;
		engine.aD = engine.bb | engine.aD;
		// A & bO is computed again for bM, because bI, which held it, was already XORed with k.
		engine.bM = engine.A & engine.bO;
		engine.by = engine.I & ~(engine.bM);
		engine.by = engine.k ^ engine.by;
		engine.aa = engine.I & ~(engine.bM);
		engine.aa = engine.cp ^ engine.aa;
		engine.bM = engine.I & engine.bM;
		engine.bM = engine.A ^ engine.bM;
		engine.bM = engine.bM & ~(engine.bb);
		engine.bM = engine.aa ^ engine.bM;
		engine.aa = engine.A & ~(engine.bO);
		engine.aa = engine.bF ^ engine.aa;
		engine.b = engine.A & ~(engine.bF);
		engine.b ^= engine.bF;
		engine.bS = engine.b & ~(engine.I);
		engine.bS = engine.A ^ engine.bS;
		engine.bS = engine.bb | engine.bS;
		engine.b = engine.b & ~(engine.I);
		// L absorbs ct. The following steps describe how h and L overlap. aq and aX both end as L
		// & ~h, bx and cq as h & ~L, at as h | L, ct as h ^ L. Example: h=1100, L=1010 gives
		// aq=aX=0010, bx=cq=0100, at=1110, ct=0110.
		engine.ct = engine.bF & ~(engine.ct);
		engine.ct ^= engine.aQ;
		engine.L ^= engine.ct;
		engine.ct = engine.h ^ engine.L;
		engine.aQ = engine.h & engine.L;
		engine.aq = engine.L & ~(engine.aQ);
		engine.aX = engine.L & ~(engine.h);
		engine.at = engine.h | engine.L;
		engine.bx = engine.at & ~(engine.L);
		engine.cq = engine.h & ~(engine.L);
		engine.cl = engine.bF & ~(engine.cl);
		engine.cl ^= engine.bk;
		engine.aL ^= engine.cl;
		// cl is built as I & ((A & bF & k) ^ bO), with bO = k & ~bF, then XORed with (k | bF) ^ A
		// before aD absorbs it.
		engine.cl = engine.bF & engine.k;
		engine.cl = engine.A & engine.cl;
		engine.cl ^= engine.bO;
		engine.cl = engine.I & engine.cl;
		engine.bk = engine.k | engine.bF;
		engine.ck = engine.A & ~(engine.bk);
		engine.ck ^= engine.bO;
		engine.ck = engine.ck & ~(engine.I);
		engine.bO = engine.bk ^ engine.A;
		engine.cl ^= engine.bO;
		engine.aD ^= engine.cl;
		engine.aW ^= engine.bk;
		engine.aW = engine.aW | engine.I;
		engine.aW ^= engine.bI;
		// ai reads its entry value for the mask and is then XORed with bG; ap absorbs it. ai is
		// then reused as I & ~(A & ~bF).
		engine.ai = engine.bF & ~(engine.ai);
		engine.ai ^= engine.bG;
		engine.ap ^= engine.ai;
		engine.ai = engine.A & ~(engine.bF);
		engine.ai = engine.I & ~(engine.ai);
		// bG is rebuilt step by step from A, bF, cp, I, k, bb, aW, c and aD, and bE absorbs the
		// result.
		engine.bG = engine.A & engine.bF;
		engine.bG ^= engine.cp;
		engine.bG = engine.bG | engine.I;
		engine.bG = engine.k ^ engine.bG;
		engine.bG = engine.bG & ~(engine.bb);
		engine.bG = engine.aW ^ engine.bG;
		engine.bG = engine.c & ~(engine.bG);
		engine.bG = engine.aD ^ engine.bG;
		engine.bE ^= engine.bG;
		engine.aT = engine.bF & ~(engine.aT);
		engine.aT = engine.ae ^ engine.aT;
		engine.p ^= engine.aT;
		// With aT = bF & ~k, bF & ~aT reduces to bF & k. ae is then narrowed by I, bb, by and c.
		engine.aT = engine.bF & ~(engine.k);
		engine.ae = engine.bF & ~(engine.aT);
		engine.ae = engine.I & ~(engine.ae);
		engine.ae = engine.bb | engine.ae;
		engine.ae = engine.by ^ engine.ae;
		engine.ae = engine.c & ~(engine.ae);
		engine.b = engine.aT ^ engine.b;
		engine.b = engine.bb | engine.b;
		engine.b = engine.ck ^ engine.b;
		engine.b = engine.c & engine.b;
		engine.b = engine.bM ^ engine.b;
		// N absorbs b. From here, N, F, V, h and aL combine into many masks, and b is reused as N
		// & F.
		engine.N ^= engine.b;
		engine.b = engine.N & engine.F;
		engine.bM = engine.V & engine.b;
		engine.bM = engine.N ^ engine.bM;
		engine.bM = engine.aL & ~(engine.bM);
		engine.ck = engine.V & engine.b;
		engine.by = engine.V & ~(engine.N);
		engine.by ^= engine.F;
		engine.by = engine.by | engine.aL;
		engine.bG = engine.N & engine.h;
		engine.aD = engine.h & ~(engine.bG);
		engine.cE ^= engine.N;
		// aW = V & ~N is later XORed with F | N, then feeds bh and bM.
		engine.aW = engine.V & ~(engine.N);
		engine.cp = engine.N & ~(engine.h);
		engine.cl = engine.F ^ engine.N;
		engine.bO = engine.V & ~(engine.cl);
		engine.bO = engine.F ^ engine.bO;
		engine.bO = engine.aL & engine.bO;
		engine.bO = engine.N ^ engine.bO;
		engine.aE = engine.V & ~(engine.cl);
		engine.aE = engine.b ^ engine.aE;
		engine.aE = engine.aE & ~(engine.aL);
		// cz and cm both take V & (F ^ N), and diverge afterwards.
		engine.cz = engine.V & engine.cl;
		engine.cm = engine.V & engine.cl;
		engine.aw ^= engine.cl;
		engine.aw = engine.aw & ~(engine.aL);
		engine.cj = engine.V & ~(engine.cl);
		engine.cu = engine.N & engine.p;
		engine.cA = engine.F | engine.N;
		engine.aW ^= engine.cA;
		engine.bh = engine.aW | engine.aL;
		engine.bh = engine.cm ^ engine.bh;
		engine.bM ^= engine.aW;
		// cA becomes (V & ~(F | N)) ^ b. aw absorbs it before cA is narrowed to aL & cA.
		engine.cA = engine.V & ~(engine.cA);
		engine.cA ^= engine.b;
		engine.aw ^= engine.cA;
		engine.cA = engine.aL & engine.cA;
		// b is reused as h & ~N after its N & F value has been consumed by aE and cA.
		engine.b = engine.h & ~(engine.N);
		engine.aW = engine.F & ~(engine.N);
		engine.cz ^= engine.aW;
		engine.by ^= engine.cz;
		engine.cz = engine.aW | engine.aL;
		engine.cw = engine.V & ~(engine.aW);
		engine.cs ^= engine.aW;
		engine.aV = engine.cs & ~(engine.aL);
		engine.aV ^= engine.cE;
		engine.cs &= ~(engine.aL);
		engine.cs ^= engine.F;
		// aW is widened with N, then drives ch, cj and cm.
		engine.aW |= engine.N;
		engine.ch = engine.V & engine.aW;
		engine.ch = engine.ch & ~(engine.aL);
		engine.cj ^= engine.aW;
		engine.cj &= engine.aL;
		engine.cj ^= engine.cm;
		engine.cm = engine.V & engine.aW;
		engine.cm ^= engine.aW;
		engine.cm &= ~(engine.aL);
		engine.cm ^= engine.cE;
		engine.cE = engine.N | engine.h;
		engine.aW = engine.cE & ~(engine.h);
		engine.bj = engine.p | engine.aW;
		// bZ = N & ~F is read by ck, cw and am, then bZ is reused as N ^ h.
		engine.bZ = engine.N & ~(engine.F);
		engine.ck ^= engine.bZ;
		engine.cA ^= engine.ck;
		engine.ck &= ~(engine.aL);
		engine.ck = engine.N ^ engine.ck;
		engine.cw ^= engine.bZ;
		engine.cz ^= engine.cw;
		engine.cw = engine.V & engine.bZ;
		engine.cw ^= engine.cl;
		engine.ch ^= engine.cw;
		engine.am ^= engine.bZ;
		engine.cw = engine.am & ~(engine.aL);
		engine.cw = engine.bZ ^ engine.cw;
		engine.am &= ~(engine.aL);
		engine.am = engine.V ^ engine.am;
		engine.bZ = engine.N ^ engine.h;
		engine.cl = engine.A & engine.aT;
		engine.ai = engine.cl ^ engine.ai;
		engine.ai = engine.ai & ~(engine.bb);
		engine.cl = engine.I & ~(engine.aT);
		engine.cl ^= engine.bs;
		engine.ai ^= engine.cl;
		engine.ae ^= engine.ai;
		// ae absorbs the ai chain, then H.
		engine.ae = engine.ae ^ engine.H;
		engine.aT = engine.A & ~(engine.aT);
		engine.aT = engine.bk ^ engine.aT;
		engine.bk = engine.I & ~(engine.aT);
		engine.bk = engine.aa ^ engine.bk;
		engine.bS ^= engine.bk;
		engine.bS = engine.c & ~(engine.bS);
		engine.aT = engine.I & engine.aT;
		engine.aT = engine.bI ^ engine.aT;
		engine.aY ^= engine.aT;
		engine.bS ^= engine.aY;
		// T absorbs bS. bS and aY then both take h & T, and bx becomes T & ~(h & ~L).
		engine.T ^= engine.bS;
		engine.bS = engine.h & engine.T;
		engine.aY = engine.h & engine.T;
		engine.bx = engine.T & ~(engine.bx);
		engine.t = engine.aN ^ engine.t;
		engine.cC ^= engine.t;
		engine.cB = engine.aN ^ engine.cB;
		engine.S ^= engine.cB;
		engine.X ^= engine.S;
		engine.S = engine.H & ~(engine.aN);
		engine.S = engine.bY ^ engine.S;
		engine.S = engine.S & ~(engine.Z);
		engine.S = engine.au ^ engine.S;
		engine.S = engine.bt & ~(engine.S);
		engine.S ^= engine.X;
		// u absorbs S. (e | u) & ~e then reduces to u & ~e.
		engine.u ^= engine.S;
		engine.S = engine.e | engine.u;
		engine.S = engine.S & ~(engine.e);
		// X, au, bY and cB all start as K | S and are then combined differently.
		engine.X = engine.K | engine.S;
		engine.X = engine.e ^ engine.X;
		engine.au = engine.K | engine.S;
		engine.bY = engine.K | engine.S;
		engine.cB = engine.K | engine.S;
		engine.t = engine.e & ~(engine.u);
		engine.t = engine.t & ~(engine.K);
		engine.t ^= engine.S;
		engine.t = engine.bK & ~(engine.t);
		// S = u & e makes e & ~S equal to e & ~u. S is then set back to u & ~e, because its
		// earlier value was overwritten.
		engine.S = engine.u & engine.e;
		engine.aT = engine.e & ~(engine.S);
		engine.bI = engine.K | engine.aT;
		engine.bI = engine.S ^ engine.bI;
		engine.S = engine.u & ~(engine.e);
		engine.au = engine.S ^ engine.au;
		engine.au = engine.bK & ~(engine.au);
		engine.bk = engine.S & ~(engine.K);
		engine.bk = engine.bK & ~(engine.bk);
		engine.S = engine.S & ~(engine.K);
		engine.S = engine.aT ^ engine.S;
		engine.au ^= engine.S;
		engine.bk ^= engine.S;
		engine.S = engine.bK & engine.u;
		// aT = u ^ e feeds bY and X.
		engine.aT = engine.u ^ engine.e;
		engine.bY = engine.aT ^ engine.bY;
		engine.S = engine.bY ^ engine.S;
		engine.bY = engine.bK & engine.aT;
		engine.bY = engine.X ^ engine.bY;
		engine.bY = engine.bY & engine.m;
		engine.X = engine.K | engine.aT;
		engine.X = engine.u ^ engine.X;
		engine.t = engine.X ^ engine.t;
		engine.bY = engine.t ^ engine.bY;
		// t has to read bY before the next step clears the bu lanes from bY.
		engine.t = engine.bu & ~(engine.bY);
		engine.bY = engine.bY & ~(engine.bu);
		engine.X = engine.K | engine.aT;
		engine.X = engine.e ^ engine.X;
		engine.aa = engine.bK & ~(engine.X);
		engine.aa = engine.cB ^ engine.aa;
		engine.aa = engine.m & engine.aa;
		engine.aa = engine.au ^ engine.aa;
		engine.t = engine.aa ^ engine.t;
		// al absorbs t. Eight fields (cw, bM, aV, cs, aE, bh, cA, am) are then rebuilt as an
		// al-masked term XORed with a companion field.
		engine.al ^= engine.t;
		engine.cw = engine.al & engine.cw;
		engine.cw = engine.ck ^ engine.cw;
		engine.bM = engine.al & engine.bM;
		engine.bM = engine.cz ^ engine.bM;
		engine.aV = engine.al & ~(engine.aV);
		engine.aV = engine.cm ^ engine.aV;
		engine.cs = engine.al & ~(engine.cs);
		engine.cs = engine.ch ^ engine.cs;
		engine.aE = engine.al & ~(engine.aE);
		engine.aE = engine.aw ^ engine.aE;
		engine.bh = engine.al & engine.bh;
		engine.bh = engine.cj ^ engine.bh;
		engine.cA = engine.al & ~(engine.cA);
		engine.cA = engine.by ^ engine.cA;
		engine.am = engine.al & engine.am;
		engine.am = engine.bO ^ engine.am;
		// ab absorbs aa ^ bY.
		engine.bY = engine.aa ^ engine.bY;
		engine.ab ^= engine.bY;
		engine.X = engine.bK & ~(engine.X);
		engine.X = engine.e ^ engine.X;
		engine.X = engine.m & ~(engine.X);
		engine.X = engine.S ^ engine.X;
		engine.aT = engine.bK & engine.aT;
		engine.aT = engine.bI ^ engine.aT;
		engine.aT = engine.m & engine.aT;
		engine.aT = engine.bk ^ engine.aT;
		engine.bk = engine.bu & ~(engine.aT);
		engine.bk = engine.X ^ engine.bk;
		// l absorbs bk. (l & ~P) ^ P equals l | P, and (l & P) ^ P equals P & ~l. Example: l=1100,
		// P=1010 gives 1110 and 0010.
		engine.l ^= engine.bk;
		engine.bk = engine.l & ~(engine.P);
		engine.bk = engine.P ^ engine.bk;
		engine.bI = engine.l & engine.P;
		engine.S = engine.l & engine.P;
		engine.S = engine.P ^ engine.S;
		engine.bY = engine.S & ~(engine.bE);
		engine.bY = engine.bI ^ engine.bY;
		engine.S = engine.S & ~(engine.bE);
		engine.bI = engine.l & ~(engine.P);
		// aT is finished by removing bu, then XORing X and bt. X | aF then equals aT | aF, the
		// same value as bO, and by and cj both start as ap | bO.
		engine.aT = engine.aT & ~(engine.bu);
		engine.aT = engine.X ^ engine.aT;
		engine.aT = engine.aT ^ engine.bt;
		engine.X = engine.aT & ~(engine.aF);
		engine.aa = engine.X | engine.aF;
		engine.bO = engine.aT | engine.aF;
		engine.by = engine.ap | engine.bO;
		engine.cj = engine.ap | engine.bO;
		engine.aw = engine.aT ^ engine.aF;
		engine.ch = engine.aF & engine.aT;
		engine.cm = engine.aF & ~(engine.aT);
		engine.cj ^= engine.cm;
		// cm = aF & ~aT, so aF & ~cm reduces to aF & aT, the same value ch holds.
		engine.cz = engine.aF & ~(engine.cm);
		engine.ck = engine.H & engine.aN;
		engine.ck = engine.cc ^ engine.ck;
		// bv absorbs ck, then is gated by Z, XORed with cC, masked by bt and XORed with cD. bC
		// absorbs the result and drives a long stretch below.
		engine.bv ^= engine.ck;
		engine.bv = engine.bv & ~(engine.Z);
		engine.bv = engine.cC ^ engine.bv;
		engine.bv = engine.bt & engine.bv;
		engine.bv = engine.cD ^ engine.bv;
		engine.bC ^= engine.bv;
		// bv = a ^ bC reads a's entry value. a itself is only rebuilt much further down.
		engine.bv = engine.a ^ engine.bC;
		engine.cD = engine.K | engine.bC;
		engine.cC = engine.bC & ~(engine.W);
		engine.cC = engine.bL ^ engine.cC;
		engine.cC = engine.E | engine.cC;
		engine.ck = engine.ba & ~(engine.bC);
		engine.ck = engine.cF ^ engine.ck;
		engine.ck = engine.E | engine.ck;
		engine.ca = engine.bC & ~(engine.ca);
		engine.ca = engine.d ^ engine.ca;
		engine.cC = engine.ca ^ engine.cC;
		engine.ca = engine.bC & engine.o;
		engine.ca = engine.s ^ engine.ca;
		engine.ca = engine.E | engine.ca;
		engine.ca = engine.bv ^ engine.ca;
		engine.bL = engine.bC & ~(engine.bL);
		engine.bL = engine.W ^ engine.bL;
		engine.bL = engine.E | engine.bL;
		// (bC & ba) ^ ba equals ba & ~bC. W is then reused as bC & ~aP.
		engine.W = engine.bC & engine.ba;
		engine.W = engine.ba ^ engine.W;
		engine.bv = engine.W & ~(engine.E);
		engine.bv = engine.W ^ engine.bv;
		engine.bv = engine.bv | engine.M;
		engine.W = engine.bC & ~(engine.aP);
		engine.s = engine.be & engine.W;
		engine.d = engine.W ^ engine.be;
		engine.d = engine.d & engine.K;
		engine.d = engine.d & ~(engine.cF);
		engine.cc = engine.W & engine.K;
		engine.cg = engine.bC & ~(engine.cg);
		engine.cg = engine.bH ^ engine.cg;
		// r and bv are chained into bi. From here, l, P, bi and bE produce the next set of masks.
		engine.r = engine.cg ^ engine.r;
		engine.bv = engine.r ^ engine.bv;
		engine.bi = engine.bv ^ engine.bi;
		engine.bv = engine.P ^ engine.bi;
		engine.r = engine.bv ^ engine.l;
		engine.r = engine.r | engine.bE;
		engine.cg = engine.l & ~(engine.bv);
		engine.bH = engine.l & ~(engine.bv);
		engine.bH = engine.bv ^ engine.bH;
		engine.bH = engine.bH | engine.bE;
		// t = bi & ~P is kept for the bI, au, cB, ai and cl steps.
		engine.t = engine.bi & ~(engine.P);
		engine.bI = engine.t ^ engine.bI;
		engine.bI = engine.bE & engine.bI;
		engine.bI = engine.bk ^ engine.bI;
		engine.au = engine.bi & ~(engine.t);
		engine.au = engine.l & ~(engine.au);
		engine.au = engine.t ^ engine.au;
		engine.au = engine.au | engine.bE;
		engine.cB = engine.l & engine.t;
		engine.cB = engine.cB & ~(engine.bE);
		engine.ai = engine.t & ~(engine.bE);
		engine.ai = engine.l ^ engine.ai;
		engine.cl = engine.t ^ engine.l;
		engine.bs = engine.cl | engine.bE;
		engine.bs = engine.bk ^ engine.bs;
		engine.bk = engine.l & ~(engine.t);
		engine.bk = engine.bv ^ engine.bk;
		// bv must read bk before bk absorbs bE on the next line.
		engine.bv = engine.bk | engine.bE;
		engine.bk = engine.bk ^ engine.bE;
		// i = P & ~bi, so bi | i equals bi | P.
		engine.i = engine.P & ~(engine.bi);
		engine.cg = engine.i ^ engine.cg;
		engine.S = engine.cg ^ engine.S;
		engine.cg = engine.bi | engine.i;
		engine.aH = engine.l & engine.cg;
		engine.aH = engine.i ^ engine.aH;
		engine.cx = engine.bE & engine.cg;
		engine.cx = engine.cl ^ engine.cx;
		engine.cl = engine.l & engine.cg;
		engine.cl = engine.t ^ engine.cl;
		engine.cl ^= engine.bE;
		engine.ce = engine.l & engine.cg;
		engine.ce = engine.bi ^ engine.ce;
		engine.ce = engine.ce | engine.bE;
		engine.i = engine.l & engine.i;
		engine.i = engine.t ^ engine.i;
		engine.ce = engine.i ^ engine.ce;
		// l & bi is computed twice, because au consumed the first copy.
		engine.i = engine.l & engine.bi;
		engine.au = engine.i ^ engine.au;
		engine.i = engine.l & engine.bi;
		engine.t = engine.P & engine.bi;
		engine.i = engine.t ^ engine.i;
		engine.bH = engine.i ^ engine.bH;
		engine.t = engine.t ^ engine.l;
		engine.bv = engine.t ^ engine.bv;
		engine.t = engine.bi | engine.P;
		engine.t = engine.l & ~(engine.t);
		engine.t = engine.cg ^ engine.t;
		engine.t = engine.t & ~(engine.bE);
		engine.t = engine.aH ^ engine.t;
		engine.aS = engine.bC & ~(engine.aS);
		engine.aS = engine.aU ^ engine.aS;
		engine.aS = engine.aS & ~(engine.E);
		// aU = aP ^ bC. Later cc absorbs it, then is widened by cF.
		engine.aU = engine.aP ^ engine.bC;
		engine.cc = engine.aU ^ engine.cc;
		engine.cc = engine.cF | engine.cc;
		engine.aH = engine.be & engine.bC;
		engine.cg = engine.aP & engine.bC;
		engine.aH = engine.cg ^ engine.aH;
		engine.aH = engine.K | engine.aH;
		engine.i = engine.be & ~(engine.cg);
		engine.i = engine.cg ^ engine.i;
		engine.i = engine.i & ~(engine.cF);
		// bX and bD both start as be & ~cg, with cg = aP & bC.
		engine.bX = engine.be & ~(engine.cg);
		engine.bX = engine.W ^ engine.bX;
		engine.bX = engine.bX & ~(engine.K);
		engine.bD = engine.be & ~(engine.cg);
		engine.bD = engine.bC ^ engine.bD;
		engine.bX ^= engine.bD;
		engine.d = engine.bX ^ engine.d;
		engine.d = engine.bK | engine.d;
		engine.bX = engine.be & engine.cg;
		engine.bX = engine.W ^ engine.bX;
		engine.bX = engine.bX & ~(engine.K);
		engine.bD = engine.bC & ~(engine.cg);
		engine.bD = engine.be & ~(engine.bD);
		engine.bU = engine.be & engine.cg;
		engine.bU = engine.K | engine.bU;
		engine.bU = engine.aU ^ engine.bU;
		engine.i ^= engine.bU;
		engine.d ^= engine.i;
		// bn absorbs d and then serves as the lane selector for many fields.
		engine.bn ^= engine.d;
		engine.aa &= engine.bn;
		engine.aa ^= engine.cm;
		engine.aa = engine.ap | engine.aa;
		// (bn & ~cm) ^ cm equals bn | cm. i is then ap | that value.
		engine.d = engine.bn & ~(engine.cm);
		engine.d ^= engine.cm;
		engine.i = engine.ap | engine.d;
		engine.bU = engine.bn & ~(engine.cm);
		engine.aU = engine.bn & engine.cm;
		engine.aU ^= engine.aF;
		engine.au &= engine.bn;
		engine.au ^= engine.bv;
		engine.bv = engine.bn & engine.aT;
		engine.bv ^= engine.aw;
		engine.bQ = engine.ap | engine.bv;
		engine.bw = engine.ap | engine.bv;
		engine.an = engine.bn & engine.aw;
		engine.by = engine.an ^ engine.by;
		engine.an = engine.bn & engine.X;
		engine.bN = engine.bn & engine.aT;
		engine.bN = engine.bN & ~(engine.ap);
		engine.bN = engine.aU ^ engine.bN;
		engine.r = engine.bn & ~(engine.r);
		engine.r = engine.ai ^ engine.r;
		engine.r &= engine.cf;
		engine.X = engine.X ^ engine.bn;
		engine.X = engine.ap | engine.X;
		engine.X = engine.d ^ engine.X;
		engine.d = engine.bn & engine.cm;
		engine.d = engine.cm ^ engine.d;
		engine.d = engine.d & ~(engine.ap);
		engine.ai = engine.ap & ~(engine.bn);
		// cm is read as bn & cm before it is overwritten, and only then XORed with aT.
		engine.cm = engine.bn & engine.cm;
		engine.cm = engine.aT ^ engine.cm;
		engine.cm = engine.ap | engine.cm;
		engine.aU = engine.bn & ~(engine.aT);
		engine.aU = engine.aF ^ engine.aU;
		engine.aM = engine.aU & engine.ap;
		engine.aM = engine.bv ^ engine.aM;
		engine.bw = engine.aU ^ engine.bw;
		engine.ch = engine.bn & engine.ch;
		engine.ch = engine.bO ^ engine.ch;
		engine.bQ ^= engine.ch;
		engine.ch = engine.bn & ~(engine.aF);
		engine.ch = engine.aT ^ engine.ch;
		engine.cm = engine.ch ^ engine.cm;
		engine.ce = engine.bn & ~(engine.ce);
		engine.ce = engine.t ^ engine.ce;
		engine.ch = engine.bn & ~(engine.aT);
		engine.ch = engine.bO ^ engine.ch;
		engine.cB = engine.bn & ~(engine.cB);
		engine.cB = engine.bk ^ engine.cB;
		engine.r = engine.cB ^ engine.r;
		engine.o ^= engine.r;
		engine.r = engine.bn & ~(engine.aw);
		engine.r = engine.cz ^ engine.r;
		engine.r = engine.ap | engine.r;
		engine.r = engine.ch ^ engine.r;
		engine.ch = engine.bn & engine.aT;
		engine.ch = engine.aT ^ engine.ch;
		engine.i ^= engine.ch;
		engine.cl = engine.cl | engine.bn;
		engine.cl = engine.t ^ engine.cl;
		engine.bH = engine.bn & ~(engine.bH);
		engine.bH = engine.bI ^ engine.bH;
		engine.bH &= engine.cf;
		engine.bH = engine.au ^ engine.bH;
		engine.bb ^= engine.bH;
		engine.S = engine.bn & engine.S;
		engine.S = engine.bY ^ engine.S;
		engine.S = engine.cf & ~(engine.S);
		engine.S = engine.ce ^ engine.S;
		// S absorbs ay. ce then holds the bitwise complement of S, and neither field changes for
		// the rest of the pass.
		engine.S ^= engine.ay;
		engine.ce = ~(engine.S);
		engine.bs = engine.bn & ~(engine.bs);
		engine.bs = engine.cx ^ engine.bs;
		engine.bs = engine.cf & ~(engine.bs);
		engine.bs = engine.cl ^ engine.bs;
		// bs absorbs K and cl takes its complement. Both stay unchanged after this.
		engine.bs ^= engine.K;
		engine.cl = ~(engine.bs);
		engine.aw = engine.aw ^ engine.bn;
		engine.aa ^= engine.aw;
		engine.bR = engine.bC & engine.bR;
		engine.bR = engine.cF ^ engine.bR;
		engine.bL ^= engine.bR;
		engine.bL = engine.M | engine.bL;
		engine.bR = engine.be & engine.bC;
		engine.bR = engine.bC ^ engine.bR;
		engine.bR = engine.bR & ~(engine.K);
		engine.bR = engine.aP ^ engine.bR;
		engine.bR = engine.cF | engine.bR;
		engine.aw = engine.be & ~(engine.bC);
		engine.aw = engine.aw & ~(engine.K);
		engine.a = engine.bC & ~(engine.a);
		engine.a = engine.B ^ engine.a;
		engine.ck = engine.a ^ engine.ck;
		engine.bL = engine.ck ^ engine.bL;
		// Z absorbs bL. bL and ck then both take Z & ~ae.
		engine.Z = engine.bL ^ engine.Z;
		engine.bL = engine.Z & ~(engine.ae);
		engine.ck = engine.Z & ~(engine.ae);
		engine.av = engine.bC & ~(engine.av);
		engine.av = engine.ba ^ engine.av;
		engine.av = engine.av & ~(engine.E);
		engine.bA = engine.bC & ~(engine.bA);
		engine.bA = engine.af ^ engine.bA;
		engine.aS = engine.bA ^ engine.aS;
		engine.aS = engine.aS & ~(engine.M);
		engine.aS = engine.cC ^ engine.aS;
		engine.ad ^= engine.aS;
		engine.cs = engine.ad & ~(engine.cs);
		engine.cs = engine.cA ^ engine.cs;
		// bu absorbs cs, and cs takes its complement. The same complement pairing follows for am
		// with aE and aI with cw.
		engine.bu ^= engine.cs;
		engine.cs = ~(engine.bu);
		engine.am = engine.ad & engine.am;
		engine.am = engine.aE ^ engine.am;
		engine.am = engine.am ^ engine.cF;
		engine.aE = ~(engine.am);
		engine.cw = engine.ad & ~(engine.cw);
		engine.cw = engine.bh ^ engine.cw;
		engine.aI ^= engine.cw;
		engine.cw = ~(engine.aI);
		engine.aV = engine.ad & engine.aV;
		engine.aV = engine.bM ^ engine.aV;
		// k absorbs aV. aV is then reused as bC ^ be and then as aP | bC.
		engine.k ^= engine.aV;
		engine.aV = engine.bC ^ engine.be;
		engine.aH = engine.aV ^ engine.aH;
		engine.aV = engine.aP | engine.bC;
		engine.bM = engine.be & ~(engine.aV);
		engine.bM = engine.cg ^ engine.bM;
		engine.cg = engine.be & engine.aV;
		engine.cg = engine.aV ^ engine.cg;
		engine.cg = engine.K | engine.cg;
		engine.cg = engine.bM ^ engine.cg;
		engine.s = engine.aV ^ engine.s;
		engine.s = engine.s & ~(engine.cF);
		engine.s = engine.cg ^ engine.s;
		engine.cg = engine.be & ~(engine.aV);
		engine.cg = engine.aP ^ engine.cg;
		engine.cg = engine.cg & ~(engine.K);
		engine.cg = engine.cy ^ engine.cg;
		engine.cc = engine.cg ^ engine.cc;
		engine.cg = engine.be & ~(engine.aV);
		engine.cg = engine.W ^ engine.cg;
		engine.cg = engine.cg & engine.K;
		engine.cg = engine.aP ^ engine.cg;
		engine.bR = engine.cg ^ engine.bR;
		engine.bR = engine.bR | engine.bK;
		engine.bR = engine.s ^ engine.bR;
		// f absorbs bR. The following terms are built from the new f with Z, ae, aG and v.
		engine.f ^= engine.bR;
		engine.bR = engine.f & ~(engine.aG);
		// s = f & ~ae, so f & ~s reduces to f & ae, and cg becomes Z & ~(f & ae).
		engine.s = engine.f & ~(engine.ae);
		engine.cg = engine.f & ~(engine.s);
		engine.cg = engine.Z & ~(engine.cg);
		engine.ck ^= engine.s;
		engine.W = engine.s ^ engine.Z;
		engine.cy = engine.Z & engine.s;
		engine.bM = engine.Z & engine.s;
		engine.bh = engine.f & ~(engine.aG);
		engine.bh = engine.v ^ engine.bh;
		engine.cA = engine.f & ~(engine.v);
		// aS = f ^ v. cC and af both take aG | aS, and bA and ba both take aS & ~aG.
		engine.aS = engine.f ^ engine.v;
		engine.cC = engine.aG | engine.aS;
		engine.bA = engine.aS & ~(engine.aG);
		engine.af = engine.aG | engine.aS;
		engine.ba = engine.aS & ~(engine.aG);
		engine.a = engine.Z & engine.f;
		engine.cx = engine.Z & ~(engine.f);
		engine.bY = engine.aG | engine.f;
		engine.bY = engine.aS ^ engine.bY;
		// aS is reused as v | f. After bH reads it, clearing v leaves f & ~v.
		engine.aS = engine.v | engine.f;
		engine.bH = engine.aG | engine.aS;
		engine.aS = engine.aS & ~(engine.v);
		engine.au = engine.aG | engine.aS;
		engine.bH = engine.aS ^ engine.bH;
		engine.aS = engine.Z & engine.f;
		engine.bI = engine.Z & ~(engine.f);
		engine.t = engine.ae | engine.f;
		engine.ch = engine.t ^ engine.Z;
		engine.cz = engine.Z & ~(engine.t);
		engine.cz = engine.ae ^ engine.cz;
		engine.cB = engine.Z & ~(engine.t);
		engine.bL = engine.t ^ engine.bL;
		engine.bL = engine.aT & ~(engine.bL);
		engine.t = engine.Z & ~(engine.f);
		engine.t = engine.s ^ engine.t;
		// bk = f & v, so v & ~bk equals v & ~f. bk is then reused as ae & ~f.
		engine.bk = engine.f & engine.v;
		engine.bO = engine.v & ~(engine.bk);
		engine.cC = engine.bO ^ engine.cC;
		engine.ba = engine.bO ^ engine.ba;
		engine.aU = engine.aG | engine.bO;
		engine.aU = engine.bO ^ engine.aU;
		engine.bJ ^= engine.bk;
		engine.bk = engine.ae & ~(engine.f);
		engine.bO = engine.Z & ~(engine.bk);
		engine.cg = engine.bk ^ engine.cg;
		engine.aS = engine.bk ^ engine.aS;
		engine.bM = engine.bk ^ engine.bM;
		engine.bv = engine.bk | engine.f;
		engine.cy = engine.bv ^ engine.cy;
		engine.bO = engine.bv ^ engine.bO;
		engine.bO = engine.aT & engine.bO;
		engine.bv = engine.Z & ~(engine.bk);
		engine.bv = engine.bk ^ engine.bv;
		engine.as = engine.Z & engine.bk;
		engine.as = engine.s ^ engine.as;
		engine.bI = engine.bk ^ engine.bI;
		engine.cb = engine.bk ^ engine.Z;
		engine.aK = engine.Z & engine.f;
		engine.aK = engine.ae ^ engine.aK;
		// aJ = ae ^ f feeds R, aO and cx before aJ is reused as v & ~f.
		engine.aJ = engine.ae ^ engine.f;
		engine.R = engine.Z & engine.aJ;
		engine.R = engine.ae ^ engine.R;
		engine.aO = engine.aJ ^ engine.Z;
		engine.cx = engine.aJ ^ engine.cx;
		engine.aJ = engine.v & ~(engine.f);
		engine.bR = engine.aJ ^ engine.bR;
		engine.ar = engine.f ^ engine.aG;
		engine.aV = engine.aV & ~(engine.bC);
		// Here aV has been narrowed to (aP | bC) & ~bC, which is aP & ~bC. K absorbs it by OR.
		engine.K |= engine.aV;
		engine.K = engine.bD ^ engine.K;
		engine.K = engine.K & ~(engine.cF);
		engine.bD = engine.be & ~(engine.bC);
		engine.bD = engine.bC ^ engine.bD;
		engine.bX ^= engine.bD;
		engine.K = engine.bX ^ engine.K;
		engine.K = engine.K & ~(engine.bK);
		engine.K = engine.cc ^ engine.K;
		// bl absorbs K. K, bD, bf and J then all start as aL & ~bl. (aL & ~bl) ^ aL leaves aL & bl
		// for J.
		engine.bl = engine.K ^ engine.bl;
		engine.K = engine.aL & ~(engine.bl);
		engine.cc = engine.aL ^ engine.bl;
		engine.bX = engine.bl | engine.aL;
		engine.bD = engine.aL & ~(engine.bl);
		engine.bo = engine.bl | engine.aL;
		engine.bf = engine.aL & ~(engine.bl);
		engine.J = engine.aL & ~(engine.bl);
		engine.J = engine.aL ^ engine.J;
		engine.J = engine.J & engine.bi;
		engine.J = engine.bE & ~(engine.J);
		engine.aA = engine.bC & ~(engine.aA);
		engine.aA = engine.B ^ engine.aA;
		engine.av = engine.aA ^ engine.av;
		engine.av = engine.av | engine.M;
		engine.av = engine.ca ^ engine.av;
		// D absorbs av. The rest of the pass splits D against at, cq, L, h, T and ab.
		engine.D ^= engine.av;
		engine.av = engine.at & ~(engine.D);
		engine.av = engine.L ^ engine.av;
		engine.av = engine.T | engine.av;
		engine.ca = engine.cq & ~(engine.D);
		engine.ca = engine.cq ^ engine.ca;
		engine.aA = engine.ca & ~(engine.T);
		engine.cA = engine.cA & engine.D;
		engine.cA = engine.aU ^ engine.cA;
		engine.cA = engine.L & engine.cA;
		engine.B = engine.D | engine.at;
		engine.B = engine.h ^ engine.B;
		engine.B = engine.T & ~(engine.B);
		engine.bA = engine.D & ~(engine.bA);
		engine.bA = engine.bH ^ engine.bA;
		engine.bH = engine.aX & ~(engine.D);
		engine.bV = engine.D | engine.L;
		engine.bV = engine.L ^ engine.bV;
		engine.aA = engine.bV ^ engine.aA;
		engine.bS = engine.bV ^ engine.bS;
		engine.bS = engine.ab & ~(engine.bS);
		engine.bS = engine.aA ^ engine.bS;
		engine.bV = engine.bV & ~(engine.T);
		// aA = D | h. bg and n both take T & ~aA before aA itself is narrowed.
		engine.aA = engine.D | engine.h;
		engine.bg = engine.T & ~(engine.aA);
		engine.bg = engine.aX ^ engine.bg;
		engine.bg = engine.ab & engine.bg;
		engine.n = engine.T & ~(engine.aA);
		engine.n = engine.bH ^ engine.n;
		engine.bg = engine.n ^ engine.bg;
		engine.aA = engine.T & ~(engine.aA);
		engine.aA = engine.L ^ engine.aA;
		engine.aA = engine.ab & ~(engine.aA);
		engine.aq = engine.D | engine.aq;
		engine.aq = engine.at ^ engine.aq;
		engine.bx = engine.aq ^ engine.bx;
		engine.aA = engine.bx ^ engine.aA;
		engine.bx = engine.ct ^ engine.D;
		engine.bV = engine.bx ^ engine.bV;
		engine.cC = engine.cC & ~(engine.D);
		engine.cC = engine.aU ^ engine.cC;
		engine.cC = engine.L & ~(engine.cC);
		engine.aU = engine.aQ & ~(engine.D);
		engine.aU = engine.cq ^ engine.aU;
		engine.aY = engine.aU ^ engine.aY;
		engine.aY = engine.ab & engine.aY;
		engine.av = engine.aU ^ engine.av;
		engine.aQ = engine.aQ & ~(engine.D);
		engine.aQ = engine.T & ~(engine.aQ);
		engine.aQ = engine.bx ^ engine.aQ;
		engine.bh = engine.D & engine.bh;
		engine.bh = engine.ar ^ engine.bh;
		// ar is reused as T | D only after bh has read its f ^ aG value.
		engine.ar = engine.T | engine.D;
		engine.aY ^= engine.ar;
		engine.af = engine.D | engine.af;
		engine.af = engine.aJ ^ engine.af;
		engine.af = engine.L & engine.af;
		engine.af = engine.bh ^ engine.af;
		engine.aJ = engine.D & engine.aJ;
		engine.aJ = engine.au ^ engine.aJ;
		engine.aJ = engine.L & ~(engine.aJ);
		engine.aJ = engine.bA ^ engine.aJ;
		engine.bA = engine.cq & ~(engine.D);
		engine.bA = engine.ct ^ engine.bA;
		engine.bA = engine.bA & ~(engine.T);
		engine.bA = engine.ca ^ engine.bA;
		engine.bA = engine.ab & ~(engine.bA);
		engine.bR = engine.D & engine.bR;
		engine.bR = engine.bY ^ engine.bR;
		engine.cC = engine.bR ^ engine.cC;
		engine.ba = engine.D & ~(engine.ba);
		engine.ba = engine.bJ ^ engine.ba;
		engine.cA = engine.ba ^ engine.cA;
		engine.ba = engine.at & ~(engine.D);
		engine.ba = engine.aX ^ engine.ba;
		engine.ba = engine.ba & ~(engine.T);
		engine.ba = engine.bx ^ engine.ba;
		engine.bA = engine.ba ^ engine.bA;
		engine.ct = engine.D | engine.ct;
		engine.ct = engine.at ^ engine.ct;
		engine.B = engine.ct ^ engine.B;
		engine.B = engine.ab & ~(engine.B);
		engine.B = engine.bV ^ engine.B;
		// (h & ~D) ^ h equals h & D, which then has the T lanes cleared.
		engine.bV = engine.h & ~(engine.D);
		engine.bV = engine.h ^ engine.bV;
		engine.bV = engine.bV & ~(engine.T);
		engine.bV = engine.D ^ engine.bV;
		engine.bV = engine.ab & engine.bV;
		engine.bV = engine.av ^ engine.bV;
		// cq keeps the lanes of its current value that are outside D and inside T, then is gated
		// by ab and XORed with aQ.
		engine.cq = engine.cq & ~(engine.D);
		engine.cq = engine.cq & engine.T;
		engine.cq = engine.ab & ~(engine.cq);
		engine.cq = engine.aQ ^ engine.cq;
		// aQ = be & aP & ~bC feeds both cD and aw.
		engine.aQ = engine.aP & ~(engine.bC);
		engine.aQ = engine.be & engine.aQ;
		engine.cD = engine.aQ ^ engine.cD;
		engine.cD = engine.cF | engine.cD;
		engine.cD = engine.aV ^ engine.cD;
		engine.cD = engine.cD & ~(engine.bK);
		engine.aw = engine.aQ ^ engine.aw;
		engine.aw = engine.cF | engine.aw;
		engine.aw = engine.aH ^ engine.aw;
		engine.cD = engine.aw ^ engine.cD;
		// x absorbs cD as the last accumulation in the pass.
		engine.x = engine.cD ^ engine.x;
		// aN is narrowed last, and nothing after it in this pass reads it. The change is only seen
		// by code that reads engine after the call returns, including the next call.
		engine.aN = engine.H & ~(engine.aN);
	}

	/**
	 * The second argument is never read, so any value, including null, is accepted. engine is
	 * forwarded unchanged.
	 */
	public BitslicedTransform(final zzai engine, final zzai$1 unused) {
		this(engine);
	}
}
